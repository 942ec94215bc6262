package com.syneno.lightbox.darkrooms.ui.main.chooseimage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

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

import com.syneno.lightbox.darkrooms.R;

import java.util.ArrayList;

/**
 * Picks images from albums. Next leads to the collage screen only when two or more are selected.
 */
public class ChooseImageFragment extends BaseBindingFragment<PickerBinding, ChooseImageViewModel> implements View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;
    public ImageListAdapter imageAdapter;
    public SelectedImageAdapter selectedAdapter;
    public ArrayList<PhotoItem> imageList = new ArrayList<>();
    public ArrayList<PhotoItem> selectedImages = new ArrayList<>();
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
        binding.layoutToolbar.titleText.setText(I(R.string.choose_image));
        binding.layoutToolbar.leftLayout.setVisibility(View.INVISIBLE);
        binding.layoutToolbar.rightLayout.setVisibility(View.INVISIBLE);
        binding.layoutToolbar.centerLayout.setVisibility(View.INVISIBLE);
        // If arguments exist without key_choose_image, getString returns null. The adapter then
        // ends up in choose_collage mode rather than this default.
        chooseMode = "choose_edit";
        Bundle args = r_2;
        if (args != null) {
            chooseMode = args.getString("key_choose_image");
        }

        imageAdapter = new ImageListAdapter();
        // The null check covers a missing key; null falls through to choose_collage.
        if (chooseMode != null && chooseMode.equals("choose_edit")) {
            imageAdapter.mode = "choose_edit";
        } else {
            imageAdapter.mode = "choose_collage";
        }

        // Grid of three columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(imageAdapter);

        imageAdapter.listener = new ImageSelectListener(this);

        mainViewModel.albums.e(J(), new ImageListObserver(this));

        /* Init selected recycler view */

        selectedAdapter = new SelectedImageAdapter();
        binding.selectedRecyclerView.setItemAnimator(null);
        binding.selectedRecyclerView.setLayoutManager(new LinearLayoutManager(0, false));
        binding.selectedRecyclerView.setAdapter(selectedAdapter);

        selectedAdapter.listener = new ChooseImageAdapterListener(this);

        binding.layoutToolbar.closeLayout.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        binding.nextLabel.setOnClickListener(this);

        // Back clears the selection before leaving.
        w0().s.a(this, new d.a.d_2(true) {
            @Override
            public void a() {
                resetSelection();
                this.a = false;
                w0().onBackPressed();
            }
        });
    }

    /**
     * selectedAdapter is given the selectedImages list itself, now empty. The count shows 0 and
     * the selection layout is hidden.
     */
    public final void resetSelection() {
        imageAdapter.clearSelection();
        selectedImages.clear();
        selectedAdapter.replaceItems(selectedImages);
        updateCountText(selectedImages.size());
        binding.layout.setVisibility(View.GONE);

    }

    @SuppressLint("SetTextI18n")
    public final void updateCountText(int c) {
        // For 2 images the text is the image_count text, a space, "2" and then the total_image
        // text. No space is added before total_image.
        binding.countLabel.setText(I(R.string.image_count) + " " + c + I(R.string.total_image));
    }

    @Override
    public void l0() {
        // Marks the lifecycle call as handled, as the superclass would.
        O = true;
        // Reloads when e.i.a.a.i(context) is true and albums is null or empty. If that check is
        // true and the value is null, the first clause is already true, so size() is never called
        // on null.
        if ((e.i.a.a.i(context) && mainViewModel.albums.d() == null)
                || (e.i.a.a.i(context) && mainViewModel.albums.d().size() == 0)) {
            mainViewModel.loadAlbums(m());
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.im_close_layout:
                // Ignores repeated quick taps, here and in the cases below.
                if (isFastClick()) return;
                resetSelection();
                break;

            case R.id.ln_toolbar_close:
                if (isFastClick()) return;
                resetSelection();
                w0().onBackPressed();
                break;

            case R.id.tv_next:
                if (isFastClick()) return;
                // At least two images are needed. With zero or one, only the select_more toast is
                // shown.
                if (selectedImages.size() > 1) {
                    ArrayList<String> paths = new ArrayList<>();
                    for (int i = 0; i < selectedImages.size(); i++) {
                        // Paths keep the order in which images were selected.
                        paths.add(selectedImages.get(i).path);
                    }
                    Bundle args = new Bundle();
                    args.putStringArrayList("list_path", paths);
                    d.i.b.d_2.s(binding.c)
                            .e(R.id.action_chooseImageFragment_to_collageFragment, args);

                    // Cleared after navigating, so coming back shows no selection.
                    resetSelection();
                } else {
                    showToast(I(R.string.select_more));

                }

                break;
        }
    }



}
