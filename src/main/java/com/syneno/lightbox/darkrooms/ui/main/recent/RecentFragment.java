/*
 * Shows saved photos in a three-column grid where the user selects items and shares them.
 * initViews builds the adapter, starts a load of the saved photos on the io scheduler into
 * mainViewModel, and observes mainViewModel.savedPhotos through RecentListObserver, while
 * RecentItemClickListener is set as the adapter's listener. selectedPaths holds the file paths
 * that the share button turns into content URIs. recentItems decides on each resume whether
 * cardView is shown. Closing or pressing back clears the selection in both selectedPaths and the
 * adapter before returning to the main screen.
 */
package com.syneno.lightbox.darkrooms.ui.main.recent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.MainActivity;

import app.databinding.RecentListBaseBinding;
import app.editor.base.BaseBindingFragment;
import app.editor.panels.ImageListAdapter;
import app.model.PhotoItem;
import app.task.LoadSavedPhotosTask;
import app.ui.observer.SavedPhotosLoadObserver;
import app.ui.recent.listeners.RecentItemClickListener;
import app.ui.recent.listeners.RecentListObserver;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RecentFragment extends BaseBindingFragment<RecentListBaseBinding, RecentViewModel> implements View.OnClickListener {

    /**
     * File paths of the chosen items. The share action makes one content URI per entry, in list
     * order, and both close and back empty the list.
     */
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Items currently listed; onResume shows cardView only while this is empty.
     */
    public final ArrayList<PhotoItem> recentItems = new ArrayList<>();
    public ImageListAdapter adapter;

    @Override
    public Class<RecentViewModel> getViewModelClass() {
        return RecentViewModel.class;
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        binding.toolbarBinding.tvTitle.setText(getString(R.string.recent));
        binding.toolbarBinding.lnUndo.setVisibility(View.GONE);
        binding.toolbarBinding.lnRedo.setVisibility(View.GONE);
        binding.toolbarBinding.ivSave.setImageResource(R.drawable.ic_share_recent);
        adapter = new ImageListAdapter();
        adapter.mode = "choose_recent";
        binding.recyclerView.setItemAnimator(null);
        // Three columns, vertical scrolling, not reversed.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        adapter.listener = new RecentItemClickListener(this);
        // Loads the saved photos again, so a photo saved since the start is listed too.
        Scheduler scheduler = Schedulers.io();
        // Both subscribeOn and observeOn use the io scheduler, so the task and
        // SavedPhotosLoadObserver both run off the main thread.
        Single.fromCallable(new LoadSavedPhotosTask(mainViewModel.dataSource, context))
                .subscribeOn(scheduler).observeOn(scheduler).subscribe(new SavedPhotosLoadObserver(mainViewModel));
        // Tied to the view lifecycle, so the observer stops when the view is destroyed even if the
        // fragment object lives on.
        mainViewModel.savedPhotos.observe(getViewLifecycleOwner(), new RecentListObserver(this));
        binding.toolbarBinding.lnSave.setOnClickListener(this);
        binding.toolbarBinding.lnClose.setOnClickListener(this);
        // Back press clears the selection and returns to the main screen
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                selectedPaths.clear();
                adapter.clearSelection();
                // Disabled before navigating, so this callback no longer consumes back presses.
                setEnabled(false);
                ((MainActivity) requireActivity()).navigateHome();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.cardView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume because onPause always hides the card. Example: an empty
        // list on resume shows it, and three items hide it.
        if (recentItems.size() == 0) {
            binding.cardView.setVisibility(View.VISIBLE);
        } else {
            binding.cardView.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ln_toolbar_close) {
            selectedPaths.clear();
            adapter.clearSelection();
            ((MainActivity) requireActivity()).navigateHome();
        } else if (id == R.id.ln_toolbar_save) {
            // A repeat tap caught by isFastClick is ignored, so one tap doesn't open the share
            // sheet twice.
            if (isFastClick()) {
                return;
            }
            if (selectedPaths.size() == 0) {
                showToast(getString(R.string.image_empty));
                return;
            }
            ArrayList uris = new ArrayList();
            for (int i = 0; i < selectedPaths.size(); i++) {
                File file = new File(selectedPaths.get(i));
                // getUriForFile throws IllegalArgumentException unless this authority belongs to a
                // FileProvider and the file lies under that provider's configured paths.
                uris.add(FileProvider.getUriForFile(requireContext(), "com.syneno.lightbox.darkrooms.provider", file));
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            // A wildcard type, since the selected files are not checked for a common MIME type;
            // EXTRA_STREAM carries the URI list.
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            requireContext().startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recent;
    }
}
