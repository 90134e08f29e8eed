/*
 * Caches the single text view of a plain question row, found by the same id the expandable row
 * uses.
 */
package com.oblara.sbti.xmark2.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oblara.sbti.xmark2.R;

class MyViewHolderWithoutChild extends RecyclerView.ViewHolder {
    public TextView textView;
        public MyViewHolderWithoutChild(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.TextviewPertanyaan);
        }
    }
