/*
 * Shows a list of questions, where expandable items reveal a sub text under a rotating button and
 * plain items show only their text. getItemViewType maps isExpandable to type 1 or 0,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back to
 * that type. Each position's open or closed state lives in expandedStates. The expandable layout's
 * listener updates it, and every bind reads it back, so the panel and the arrow agree after
 * scrolling.
 */
package com.oblara.sbti.xmark2.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.Utils;
import com.oblara.sbti.xmark2.R;
import com.oblara.sbti.xmark2.model.PertanyaanProbisModel;

import java.util.List;

public class PertanyaanProbisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<PertanyaanProbisModel> pertanyaanList;
    Context context;
    /**
     * Maps each position to its expanded flag; get returns false for a position that was never
     * stored.
     */
    SparseBooleanArray expandedStates = new SparseBooleanArray();

    public PertanyaanProbisAdapter(List<PertanyaanProbisModel> pertanyaanList) {
        this.pertanyaanList = pertanyaanList;
        // Every position starts closed, so with 3 items the array holds positions 0, 1 and 2, all
        // false.
        for (int i = 0; i < pertanyaanList.size(); i++) {
            expandedStates.append(i, false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      context = parent.getContext();
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        // Type 0 gets the layout without a child panel, and any other value gets the expandable
        // one.
        if (viewType == 0) {
             view = inflater.inflate(R.layout.layout_pertanyaan_without_child, parent, false);
             viewHolder = new MyViewHolderWithoutChild(view);
            } else {
             view = inflater.inflate(R.layout.layout_pertanyaan_with_child, parent, false);
             viewHolder = new MyViewHolderWithChild(view);

            }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        switch (holder.getItemViewType()) {
            case 0:
                MyViewHolderWithoutChild holderWithoutChild = (MyViewHolderWithoutChild) holder;
                PertanyaanProbisModel object = pertanyaanList.get(position);

                // A non-recyclable holder is not handed to another position, so each row keeps its
                // own views and listeners.
                holderWithoutChild.setIsRecyclable(false);
                holderWithoutChild.textView.setText(object.getText());

                break;
            case 1:
                final MyViewHolderWithChild holderWithChild = (MyViewHolderWithChild) holder;
                PertanyaanProbisModel objectWithChild = pertanyaanList.get(position);
                holderWithChild.setIsRecyclable(false);
                holderWithChild.textView.setText(objectWithChild.getText());
                holderWithChild.expandableLayout.setInRecyclerView(true);
                // Restores the saved state before the listener is attached, so a position opened
                // earlier, for example 2, shows expanded again.
                holderWithChild.expandableLayout.setExpanded(expandedStates.get(position));
                holderWithChild.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {
                        changeRotate(holderWithChild.buttonPertanyaan, 0f, 180f).start();
                        // The button turns from 0 to 180 degrees, and the flag is stored before
                        // the panel finishes opening.
                        expandedStates.put(position, true);
                    }

                    @Override
                    public void onPreClose() {
                        changeRotate(holderWithChild.buttonPertanyaan, 180f, 0f).start();
                        expandedStates.put(position, false);
                    }
                });
                // Sets the button's angle without animation to match the restored state: 180
                // degrees when open, 0 when closed.
                holderWithChild.buttonPertanyaan.setRotation(expandedStates.get(position) ? 180f : 0f);
                holderWithChild.buttonPertanyaan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // toggle triggers onPreOpen or onPreClose above, which animate the button
                        // and store the new state.
                        holderWithChild.expandableLayout.toggle();
                    }
                });
                holderWithChild.textViewChild.setText(pertanyaanList.get(position).getSubText());
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        return (pertanyaanList.get(position).isExpandable()) ? 1 : 0;
    }

    // Open & close pertanyaan
    private ObjectAnimator changeRotate(RelativeLayout buttonLayout, float from,float to) {
        // Animates the view's rotation property between the two angles over 300 ms; callers must
        // call start themselves.
        ObjectAnimator animator = ObjectAnimator.ofFloat(buttonLayout, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    @Override
    public int getItemCount() {
        return pertanyaanList.size();
    }


}
