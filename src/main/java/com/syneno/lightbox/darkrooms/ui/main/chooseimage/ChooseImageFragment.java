/*
 * Lets the user pick several gallery images and opens the collage screen with their paths. Albums
 * flow from mainViewModel.albums into a three-column grid through ImageListObserver. Taps on grid
 * items go to ImageSelectListener, and the picked items show in a horizontal strip whose taps go
 * to ChooseImageAdapterListener. onClick handles close, clear and next, resetSelection empties
 * both lists and hides the strip, and onResume reloads albums when they are missing.
 */
package com.syneno.lightbox.darkrooms.ui.main.chooseimage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.PhotoItem;
import app.databinding.PickerBinding;
import app.editor.panels.ImageListAdapter;
import app.editor.panels.SelectedImageAdapter;
import app.editor.base.BaseBindingFragment;
import app.ui.observer.chooseimage.ChooseImageAdapterListener;
import app.ui.observer.chooseimage.ImageListObserver;
import app.ui.observer.chooseimage.ImageSelectListener;

import com.common.core.AppUtils;
import com.syneno.lightbox.darkrooms.R;

import java.util.ArrayList;

public class ChooseImageFragment extends BaseBindingFragment<PickerBinding, ChooseImageViewModel> implements View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;
    public ImageListAdapter imageAdapter;
    public SelectedImageAdapter selectedAdapter;
    public ArrayList<PhotoItem> imageList = new ArrayList<>();
    /**
     * Backs the strip: resetSelection clears it and passes this same list to selectedAdapter, and
     * tv_next reads paths from it in order.
     */
    public ArrayList<PhotoItem> selectedImages = new ArrayList<>();
    /**
     * Starts as choose_edit, but initViews may replace it with the key_choose_image argument,
     * which is null when the key is absent.
     */
    public String chooseMode = "";


    @Override
    public Class<ChooseImageViewModel> getViewModelClass() {
        return ChooseImageViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_image;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        binding.layoutToolbar.tvTitle.setText(getString(R.string.choose_image));
        binding.layoutToolbar.lnUndo.setVisibility(View.INVISIBLE);
        binding.layoutToolbar.lnSave.setVisibility(View.INVISIBLE);
        binding.layoutToolbar.lnRedo.setVisibility(View.INVISIBLE);
        chooseMode = "choose_edit";
        Bundle args = getArguments();
        if (args != null) {
            // getString returns null for a missing key, so a bundle without it selects
            // choose_collage below.
            chooseMode = args.getString("key_choose_image");
        }

        imageAdapter = new ImageListAdapter();
        // Any other value, null included, selects choose_collage.
        if (chooseMode != null && chooseMode.equals("choose_edit")) {
            imageAdapter.mode = "choose_edit";
        } else {
            imageAdapter.mode = "choose_collage";
        }

        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(imageAdapter);

        imageAdapter.listener = new ImageSelectListener(this);

        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again with a new view.
        mainViewModel.albums.observe(getViewLifecycleOwner(), new ImageListObserver(this));

        /* Init selected recycler view */

        selectedAdapter = new SelectedImageAdapter();
        binding.selectedRecyclerView.setItemAnimator(null);
        binding.selectedRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.selectedRecyclerView.setAdapter(selectedAdapter);

        selectedAdapter.listener = new ChooseImageAdapterListener(this);

        binding.layoutToolbar.lnClose.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
        binding.nextLabel.setOnClickListener(this);

        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Clears the selection before leaving, and disabling first stops onBackPressed
                // from re-entering this callback.
                resetSelection();
                setEnabled(false);
                requireActivity().onBackPressed();
            }
        });
    }

    public final void resetSelection() {
        imageAdapter.clearSelection();
        selectedImages.clear();
        // Passing the now empty list shows an empty strip, and the count then reads 0.
        selectedAdapter.replaceItems(selectedImages);
        updateCountText(selectedImages.size());
        binding.selectedLayout.setVisibility(View.GONE);

    }

    @SuppressLint("SetTextI18n")
    public final void updateCountText(int count) {
        // No space precedes total_image: a count of 3 gives image_count, a space, 3, then
        // total_image run together.
        binding.countLabel.setText(getString(R.string.image_count) + " " + count + getString(R.string.total_image));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads when AppUtils.hasPermissions(context) is true and albums is null or empty. If that check is
        // true and the value is null, the first clause is already true, so size() is never called
        // on null.
        if ((AppUtils.hasPermissions(context) && mainViewModel.albums.getValue() == null)
                || (AppUtils.hasPermissions(context) && mainViewModel.albums.getValue().size() == 0)) {
            // The result reaches the grid through the albums observer set in initViews.
            mainViewModel.loadAlbums(requireActivity());
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.im_close_layout:
                // A click that isFastClick reports is dropped before any work.
                if (isFastClick()) return;
                // Clears the picks but stays on this screen.
                resetSelection();
                break;

            case R.id.ln_toolbar_close:
                if (isFastClick()) return;
                resetSelection();
                // Back also resets through the callback above while that callback is still
                // enabled.
                requireActivity().onBackPressed();
                break;

            case R.id.tv_next:
                if (isFastClick()) return;
                // Needs at least two images: zero or one give the select_more toast, while three
                // send a list_path of three paths in selectedImages order.
                if (selectedImages.size() > 1) {
                    ArrayList<String> paths = new ArrayList<>();
                    for (int i = 0; i < selectedImages.size(); i++) {
                        paths.add(selectedImages.get(i).path);
                    }
                    Bundle args = new Bundle();
                    args.putStringArrayList("list_path", paths);
                    Navigation.findNavController(binding.getRoot())
                            .navigate(R.id.action_chooseImageFragment_to_collageFragment, args);

                    // Runs after navigate, so the picks are gone if the user returns here.
                    resetSelection();
                } else {
                    showToast(getString(R.string.select_more));

                }

                break;
        }
    }



}
