/*
 * Shows the device's videos in a three-column grid. When one is tapped, it sets the hosting
 * activity's result to that video's file path under "path" and its duration under "dur", then
 * finishes the activity. The grid is a RecyclerView built in code. onViewCreated asks a
 * fragment-scoped VideoListViewModel for the list and observes it through an
 * ImageGridResourceObserver that is given this fragment. Thumbnails go through ImageResizer, a
 * thin wrapper over a Glide RequestManager, which the scroll listener pauses and resumes. mAdapter
 * and mImageResizer are created in onCreateView and stay null before it runs.
 */
package com.rennefen.gvet.hx.section.chat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ResultCallback;
import app.hx.chat.ImageGridResourceObserver;
import app.main.core.hx.common.resource.Resource;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.hyphenate.easeui.model.VideoEntity;
import com.rennefen.gvet.hx.common.enums.Status;
import com.rennefen.gvet.hx.section.chat.viewmodel.VideoListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地视频列表：点选一个视频后，把路径("path")和时长("dur")交回聊天页
 */
public class ImageGridFragment extends Fragment {

    /**
     * Created in onCreateView; calling setData on it replaces every cell at once.
     */
    public ImageAdapter mAdapter;
    public ImageResizer mImageResizer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView gridView = new RecyclerView(inflater.getContext());
        gridView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        // Glide.with(this) ties the request manager to the fragment's lifecycle, so pending loads
        // follow the fragment's start and stop.
        mImageResizer = new ImageResizer(Glide.with(this));
        mImageResizer.setPaused(true);
        mAdapter = new ImageAdapter();
        gridView.setAdapter(mAdapter);
        // The listener passes true only for SCROLL_STATE_SETTLING, the fling after the finger
        // lifts, so dragging and idle both resume requests.
        gridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 快速滑动时暂停加载缩略图
                mImageResizer.setPaused(newState == RecyclerView.SCROLL_STATE_SETTLING);
            }
        });
        return gridView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) keys the model to this fragment rather than to the hosting
        // activity.
        VideoListViewModel viewModel = new ViewModelProvider(this).get(VideoListViewModel.class);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so updates never reach a RecyclerView that is gone.
        viewModel.getVideoListObservable().observe(getViewLifecycleOwner(), new ImageGridResourceObserver(this));
        viewModel.getVideoList(requireContext());
    }

    /**
     * Routes a Resource to the callback by status. SUCCESS calls onStart, then onResult with the
     * data. ERROR calls onStart, then onError with the code and the message, or "" when the
     * message is empty. LOADING calls only onSuccess with the data. A null resource, or any other
     * status, calls nothing.
     */
    public <T> void parseResource(Resource<T> resource, @NonNull ResultCallback<T> callback) {
        if (resource == null) {
            return;
        }
        if (resource.status == Status.SUCCESS) {
            callback.onStart();
            callback.onResult(resource.data);
        } else if (resource.status == Status.ERROR) {
            callback.onStart();
            // The toast shows only when callback.success is false, the message is non-empty and
            // the fragment is still attached, because getActivity is null once detached.
            if (!callback.success && !TextUtils.isEmpty(resource.getMessage()) && getActivity() != null) {
                Toast.makeText(getActivity(), resource.getMessage(), Toast.LENGTH_SHORT).show();
            }
            callback.onError(resource.code, TextUtils.isEmpty(resource.getMessage()) ? "" : resource.getMessage());
        } else if (resource.status == Status.LOADING) {
            callback.onSuccess(resource.data);
        }
    }

    /**
     * Loads the video thumbnails; paused while the grid flings.
     */
    public static class ImageResizer {
        private final RequestManager requestManager;

        public ImageResizer(RequestManager requestManager) {
            this.requestManager = requestManager;
        }

        /**
         * Maps directly onto the RequestManager's pause and resume, so the paused state lives in
         * Glide, not in this class.
         */
        public void setPaused(boolean paused) {
            if (paused) {
                requestManager.pauseRequests();
            } else {
                requestManager.resumeRequests();
            }
        }

        public void loadImage(String path, ImageView imageView) {
            // Glide's into also cancels any earlier load for the same ImageView, which keeps a
            // recycled cell from showing the previous video's thumbnail.
            requestManager.load(path).centerCrop().into(imageView);
        }
    }

    public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<VideoEntity> data = new ArrayList<>();

        /**
         * Copies the entries into the adapter's own list, so later changes to the caller's list
         * don't show; null clears the grid.
         */
        public void setData(List<VideoEntity> list) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            // Height is a third of the grid's width, so cells come out square with three columns:
            // a 1080 px wide grid gives 360 px cells. Before layout the width is 0, and the cell
            // falls back to WRAP_CONTENT.
            int size = parent.getWidth() / 3;
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView thumb = new ImageView(parent.getContext());
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The thumbnail is child 0 and the duration label is child 1; onBindViewHolder finds
            // them by these indices, so reordering views here must be matched there.
            cell.addView(thumb, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView duration = new TextView(parent.getContext());
            duration.setTextColor(0xFFFFFFFF);
            cell.addView(duration, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final VideoEntity entity = data.get(position);
            FrameLayout cell = (FrameLayout) holder.itemView;
            mImageResizer.loadImage(entity.filePath, (ImageView) cell.getChildAt(0));
            ((TextView) cell.getChildAt(1)).setText(DateUtils.formatElapsedTime(entity.duration / 1000));
            // The listener is reset on every bind, so a recycled cell always returns the entity
            // now at its position.
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // "dur" carries the raw duration value, not the seconds shown on the label.
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("path", entity.filePath).putExtra("dur", entity.duration));
                    activity.finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
