/*
 * Shows the about screen by inflating the aboutfragment layout, without attaching it, after
 * enabling vector drawables loaded from resources.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentAbout extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        return inflater.inflate(R.layout.aboutfragment,container,false);
    }
}
