// Stand-in for play-services-maps' SupportMapFragment (its map needs Google Play services, which Robolectric lacks): an empty view and a map that keeps what is added.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Hands this fragment's one map to the callback later on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // Fires even for a fragment never shown; the real one waits for its map.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
