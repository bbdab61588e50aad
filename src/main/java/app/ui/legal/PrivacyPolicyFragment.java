/*
 * Inflates the privacy policy layout and sets the hosting activity's toolbar text. The fragment
 * can only attach to an activity that implements PrivacyInteractionListener.
 */
package app.ui.legal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valtavo.optionvpn.R;

/**
 * A simple {@link Fragment} subclass showing the Privacy Policy text.
 */
public class PrivacyPolicyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_privacy_policy, container, false);
        // Runs while the fragment is attached, so getActivity() is non-null, but the activity
        // layout must contain toolbar_logout or setText fails.
        setToolbarTitle();
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time rather than later when the listener would be used.
        if (!(context instanceof PrivacyInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement PrivacyInteractionListener");
        }
    }

    public interface PrivacyInteractionListener {
    }

    public final void setToolbarTitle() {
        TextView toolBarTitle = getActivity().findViewById(R.id.toolbar_logout);
        toolBarTitle.setText("Privacy Policy");
    }
}
