/*
 * Shows the image whose path arrives in the path_image_edit argument and offers ways to send it
 * on. The shared toolbar is reshaped for this screen: close and back both return home through
 * MainActivity.navigateHome, and the save slot opens the recent screen. Each share button turns
 * the path into a Uri with AppUtils.getShareUri and sends it in an ACTION_SEND chooser. Three of
 * the share buttons limit the send to one app package, while the fourth leaves the choice open.
 * Every click passes through isFastClick first.
 */
package com.syneno.lightbox.darkrooms.ui.main.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.common.core.AppUtils;
import com.syneno.lightbox.darkrooms.R;
import app.databinding.PreviewBinding;
import app.editor.base.BaseBindingFragment;
import app.ui.base.PreviewViewModel;
import com.syneno.lightbox.darkrooms.ui.main.MainActivity;

public class PreviewFragment extends BaseBindingFragment<PreviewBinding, PreviewViewModel> implements View.OnClickListener {

    /**
     * Path of the image to show and share. It stays an empty string when no arguments arrive, and
     * the default passed to getString covers a missing key.
     */
    public String imagePath = "";
    @Override
    public Class<PreviewViewModel> getViewModelClass() {
        return PreviewViewModel.class;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Undo and redo are hidden and the save slot gets the recent icon, which matches its click
        // opening the recent screen.
        binding.toolbarInclude.tvTitle.setText(getString(R.string.share));
        binding.toolbarInclude.lnUndo.setVisibility(View.GONE);
        binding.toolbarInclude.lnRedo.setVisibility(View.GONE);
        binding.toolbarInclude.ivSave.setImageResource(R.drawable.ic_open_recent);
        Bundle bundle = getArguments();
        if(bundle!=null){
            imagePath = bundle.getString("path_image_edit","");
        }
        // Glide only loads for a non-empty path; with an empty one the image view keeps its layout
        // default.
        if(imagePath!=null&&!imagePath.isEmpty()){
            Glide.with(requireContext()).load(imagePath).into(binding.imageView);
        }
        binding.toolbarInclude.lnClose.setOnClickListener(this);
        binding.toolbarInclude.lnSave.setOnClickListener(this);
        binding.facebookButton.setOnClickListener(this);
        binding.instagramButton.setOnClickListener(this);
        binding.twitterButton.setOnClickListener(this);
        binding.moreButton.setOnClickListener(this);
        // Back goes home through MainActivity instead of popping one destination. The callback
        // disables itself first, so any later press passes to other handlers. It is tied to the
        // fragment's lifecycle, not the view's.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setEnabled(false);
                ((MainActivity) requireActivity()).navigateHome();
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View clickView) {
        // Each case returns early when isFastClick reports true, so quick repeat taps don't start
        // a second navigation or share.
        switch (clickView.getId()) {
            case R.id.ln_toolbar_close:
                if (isFastClick()) return;
                ((MainActivity) requireActivity()).navigateHome();
                break;
            case R.id.ln_toolbar_save:
                if (isFastClick()) return;
                Navigation.findNavController(binding.getRoot()).navigate(R.id.action_previewFragment_to_recentFragment, null);
                break;
            case R.id.btnShareFacebook:
                if (isFastClick()) return;
                Context contextFb = requireContext();
                // The path becomes a share Uri through AppUtils; a null Uri makes the tap do
                // nothing.
                Uri uriFb = AppUtils.getShareUri(contextFb,imagePath);
                if (uriFb != null) {
                    Intent shareIntentFb = new Intent();
                    shareIntentFb.setAction(Intent.ACTION_SEND);
                    // setPackage limits resolution to one package, so the chooser offers only that
                    // app's targets for the image send.
                    shareIntentFb.setPackage("com.facebook.katana");
                    shareIntentFb.putExtra(Intent.EXTRA_STREAM, uriFb);
                    shareIntentFb.setType("image/*");
                    contextFb.startActivity(Intent.createChooser(shareIntentFb, "Send image via:"));
                }
                break;
            case R.id.btnShareTwitter:
                if (isFastClick()) return;
                Context contextTw = requireContext();
                Uri uriTw = AppUtils.getShareUri(contextTw,imagePath);
                if (uriTw != null) {
                    Intent shareIntentTwitter = new Intent();
                    shareIntentTwitter.setAction(Intent.ACTION_SEND);
                    // Same send as the case above, limited to a different package.
                    shareIntentTwitter.setPackage("com.twitter.android");
                    shareIntentTwitter.putExtra(Intent.EXTRA_STREAM, uriTw);
                    shareIntentTwitter.setType("image/*");
                    contextTw.startActivity(Intent.createChooser(shareIntentTwitter, "Send image via:"));
                }
                break;
            case R.id.btnShareInstagram:
                if (isFastClick()) return;
                Context contextIg = requireContext();
                Uri uriIg = AppUtils.getShareUri(contextIg,imagePath);
                if (uriIg != null) {
                    Intent shareIntentInstagram = new Intent();
                    shareIntentInstagram.setAction(Intent.ACTION_SEND);
                    // Same send again, limited to a third package.
                    shareIntentInstagram.setPackage("com.instagram.android");
                    shareIntentInstagram.putExtra(Intent.EXTRA_STREAM, uriIg);
                    shareIntentInstagram.setType("image/*");
                    contextIg.startActivity(Intent.createChooser(shareIntentInstagram, "Send image via:"));
                }

                break;
            case R.id.btnShareMore:
                if (isFastClick()) return;
                Context context = requireContext();
                Uri uri = AppUtils.getShareUri(context,imagePath);
                if (uri != null) {
                    // Unlike the three cases above, no package is set, so the chooser lists every
                    // app that accepts an image send.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType("image/*");
                    context.startActivity(Intent.createChooser(shareIntent, "Send image via:"));
                }

                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_preview;
    }
}
