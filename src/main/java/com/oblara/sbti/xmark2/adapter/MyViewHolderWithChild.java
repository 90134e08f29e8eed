/*
 * Caches the views of an expandable question row (question text, sub text, the rotating button and
 * the panel) for PertanyaanProbisAdapter to fill and toggle.
 */
package com.oblara.sbti.xmark2.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.oblara.sbti.xmark2.R;

    /**
     * Package-private, so only code in this package can create it; the ids must exist in the
     * inflated layout, or findViewById leaves the fields null.
     */
    class MyViewHolderWithChild extends RecyclerView.ViewHolder{
        public TextView textViewChild;
        public RelativeLayout buttonPertanyaan;
        public ExpandableLinearLayout expandableLayout;
        public TextView textView;
        public MyViewHolderWithChild(View itemView) {
            super(itemView);
            textViewChild = itemView.findViewById(R.id.TextviewPertanyaanChild);
            textView = itemView.findViewById(R.id.TextviewPertanyaan);
            buttonPertanyaan = itemView.findViewById(R.id.buttonPertanyaan);
            expandableLayout = itemView.findViewById(R.id.ExpandableAndroidLayout);

        }

    }
