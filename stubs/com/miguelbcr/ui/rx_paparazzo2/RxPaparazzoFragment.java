// Part of the RxPaparazzo stand-in (not served by any registry): a headless fragment that starts
// the camera or picker intent of one PickRequest and hands the result back to it, together with
// the activity instance the result reached.
package com.miguelbcr.ui.rx_paparazzo2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class RxPaparazzoFragment extends Fragment {

    private static final String ARG_KEY = "rx_paparazzo_key";
    private static final int REQUEST_CODE = 0x5A70;

    static void start(FragmentActivity activity, String key) {
        RxPaparazzoFragment fragment = new RxPaparazzoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, "rx_paparazzo_" + key)
                .commitAllowingStateLoss();
    }

    private String key() {
        return getArguments() == null ? null : getArguments().getString(ARG_KEY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment already started its intent and only waits for the result.
        if (savedInstanceState != null) {
            return;
        }
        PickRequest<?> request = PickRequest.get(key());
        if (request == null) {
            removeSelf();
            return;
        }
        try {
            Intent intent = request.buildIntent(requireContext().getApplicationContext());
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Throwable error) {
            PickRequest.remove(key());
            request.fail(error);
            removeSelf();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        PickRequest<?> request = PickRequest.remove(key());
        FragmentActivity activity = getActivity();
        removeSelf();
        if (request != null) {
            request.deliver(activity, resultCode, data);
        }
    }

    private void removeSelf() {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
