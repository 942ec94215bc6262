/*
 * Landing screen with four tiles: camera, edit, collage and recent, each checked against runtime
 * permissions before it navigates. The storage flows use request code 11 and record the tapped
 * tile in chooseType, which is kept across recreation through the saved-state bundle so the
 * permission result can open the matching destination. The camera flow uses code 22 and runs its
 * own check again once everything is granted. Back presses go through a callback that counts
 * presses in Hawk storage and shows a rate dialog instead of leaving when the stored value is 2. A
 * native ad is rendered into adsFrame, and the frame is hidden if the load fails.
 */
package com.syneno.lightbox.darkrooms.ui.main.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import com.common.core.AppUtils;
import app.ads.nativead.HomeAdCallback;
import app.ads.nativead.NativeAdRenderer;
import app.ads.nativead.NativeAdStyle;
import com.orhanobut.hawk.Hawk;
import com.syneno.lightbox.darkrooms.R;
import app.databinding.HomeLayoutBinding;
import app.editor.base.BaseBindingFragment;
import com.syneno.lightbox.darkrooms.ui.main.MainActivity;

import app.rating.RateDialog;
import app.ui.home.animation.HomeAnimationStarter;

public class HomeFragment extends BaseBindingFragment<HomeLayoutBinding, HomeViewModel> implements View.OnClickListener {

    /**
     * Flow ("choose_edit", "choose_collage" or "choose_recent") that a storage request was made for,
     * saved across recreation so the permission result can resume it.
     */
    public String chooseType;

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Restored before any click can happen, so a permission result that arrives after
        // recreation still knows its flow; it stays null when nothing was saved or no storage tile
        // was tapped.
        if (savedInstanceState != null) {
            chooseType = savedInstanceState.getString("choose_type");
        }

        // On a first launch the bottom layout starts invisible, and HomeAnimationStarter is posted
        // to the container's message queue so it runs after initViews returns rather than during
        // it.
        if (((MainActivity) requireActivity()).isFirstLaunch) {
            binding.bottomLayout.setVisibility(View.INVISIBLE);
            binding.containerView.post(new HomeAnimationStarter(this));
        }
        // All four tiles share this fragment as their listener, and onClick tells them apart by
        // view id.
        binding.cameraLayout.setOnClickListener(this);
        binding.collageLayout.setOnClickListener(this);
        binding.editLayout.setOnClickListener(this);
        binding.recentLayout.setOnClickListener(this);
        // Bound to the view's lifecycle: a view made again adds its own, and the old one is
        // gone.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The rate dialog replaces the back action when the stored counter is 2
                int count = Hawk.get("count_show_rate", 0);
                // In this code the counter starts at 0 and rises by one on every back press,
                // whichever branch runs, and it persists in Hawk across launches. With a fresh
                // store, the first two presses leave normally and the third, at count 2, shows the
                // dialog. From count 3 on, back always leaves again.
                if (count==2) {
                    RateDialog rateDialog = new RateDialog(requireContext(), "support@feedback.example", true);
                    rateDialog.setOnRateListener(new RateDialog.OnRateListener() {
                        @Override
                        public void onExit() {
                            // onExit finishes the whole activity, not just this fragment.
                            requireActivity().finish();
                        }

                        @Override
                        public void onDialogClosed() {
                            // "Not now" or close: the prompt is gone and Home stays.
                        }
                    });
                    rateDialog.show();
                } else {
                    // The callback is disabled first because onBackPressed dispatches through the
                    // same dispatcher; if this callback were still enabled it would catch the
                    // press again instead of letting the default back handling run.
                    setEnabled(false);
                    requireActivity().onBackPressed();
                }
                // Written after both branches, so the press that shows the dialog also counts and
                // moves the value past 2.
                Hawk.put("count_show_rate", count+1);
            }
        });
        // Ad style with media shown and backgrounds and button colour taken from app resources,
        // handed to the renderer below.
        NativeAdStyle photoAdsTemplate = new NativeAdStyle(requireActivity());
        photoAdsTemplate.setShowMedia(true);
        photoAdsTemplate.setBackground(requireContext().getDrawable(R.drawable.background_shadow));
        photoAdsTemplate.setIconBackground(requireContext().getDrawable(R.drawable.bg_circle));
        photoAdsTemplate.setButtonBackground(requireContext().getDrawable(R.drawable.buttons_ads_native));
        photoAdsTemplate.setButtonTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueWhite));
        // Loads and renders the ad into adsFrame. Only a failed load is handled, by setting the
        // frame to GONE so it takes no space in the layout.
        NativeAdRenderer.INSTANCE.loadAndShowNative((AppCompatActivity) requireActivity(), getString(R.string.admob_ads_id_native), binding.adsFrame, photoAdsTemplate, new HomeAdCallback() {
            @Override
            public void onLoadFailed() {
                binding.adsFrame.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Below API level M the runtime check is skipped; from M on, all three
     * must be granted. Request code 22 sends the result back here once everything is granted.
     */
    public final void openCameraOrRequestPermissions() {
        Context context = HomeFragment.this.context;
        // The checks short-circuit: if read storage is denied, camera and audio are not checked
        // and the request below runs. Anything other than PERMISSION_DENIED counts as held.
        boolean hasPermissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED
                && context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED
                && context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_DENIED);
        if (hasPermissions) {
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_homeFragment_to_cameraFragment);
        } else {
            // All four are asked for in one request, so the result arrives as one array that
            // covers them together.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 22);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Storage result for the edit, collage and recent tiles. An empty result array returns
        // without navigating; otherwise only the first entry decides the outcome.
        if (requestCode == 11) {
            if (grantResults.length == 0) {
                return;
            }
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Albums are loaded through mainViewModel as soon as storage is granted, before
                // either destination opens.
                mainViewModel.loadAlbums(getActivity());
                if ("choose_recent".equals(chooseType)) {
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.recentFragment);
                    return;
                }
                Bundle bundle = new Bundle();
                // A null chooseType falls back to the edit flow; after a tap on collage, for
                // example, the bundle carries choose_collage.
                bundle.putString("key_choose_image", chooseType != null ? chooseType : "choose_edit");
                Navigation.findNavController(binding.getRoot()).navigate(R.id.chooseImageFragment,
                        bundle);
            } else {
                // On a denial, only the first permission name is passed on.
                shouldShowSettingsDialog(permissions[0]);
            }
        }
        // Camera result: an empty array leaves granted false, and one denial anywhere also makes
        // it false. For example, [GRANTED, GRANTED, DENIED, GRANTED] goes to the denial branch.
        if (requestCode == 22) {
            boolean granted = grantResults.length != 0;
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                // The check method is entered again, and it navigates now that its checks pass.
                openCameraOrRequestPermissions();
            } else {
                // The loop stops at the first permission for which shouldShowSettingsDialog
                // returns true, so the permissions after it are not passed to it.
                for (String permission : permissions) {
                    if (shouldShowSettingsDialog(permission)) {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved even when null; initViews reads it back under the same key.
        outState.putString("choose_type", chooseType);
    }

    /**
     * Edit, collage and recent store chooseType before the permission check, so the code 11 result
     * knows which flow to open.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ln_camera:
                // Camera does not set chooseType, because its result comes back under code 22, not
                // 11.
                openCameraOrRequestPermissions();
                break;
            case R.id.ln_edit:
                chooseType = "choose_edit";
                // When storage is already held, the tile navigates at once with its choice in
                // key_choose_image; otherwise the code 11 handler finishes the job using
                // chooseType.
                if (AppUtils.hasPermissions(context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_choose_image", "choose_edit");
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.action_homeFragment_to_chooseImageFragment,
                            bundle);
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
                }
                break;
            case R.id.ln_collage:
                chooseType = "choose_collage";
                if (AppUtils.hasPermissions(context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_choose_image", "choose_collage");
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.action_homeFragment_to_chooseImageFragment,
                            bundle);
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
                }
                break;
            case R.id.ln_recent:
                chooseType = "choose_recent";
                if (AppUtils.hasPermissions(context)) {
                    // Recent opens with no arguments, as the code 11 handler also does for this
                    // flow.
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.action_homeFragment_to_recentFragment, null);
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }
}
