/*
 * Binds a list of MenuModel items to recycler rows that each show an image and a caption, and
 * turns a tap on the image into an Activity launch. onCreateViewHolder inflates
 * layoutproduct_rows, and ViewHolder caches its two views. onBindViewHolder then fills them from
 * the model at that position and attaches the click handler. The list and context are held by
 * reference from construction, so binding and getItemCount see the list as it is at that moment.
 */
package com.oblara.sbti.xmark2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblara.sbti.xmark2.R;
import com.oblara.sbti.xmark2.model.MenuModel;

import java.util.List;

public class AdapterListMenu extends RecyclerView.Adapter<AdapterListMenu.ViewHolder>{
    private List<MenuModel> menuModels;
    private Context context;

    public AdapterListMenu(List<MenuModel> menuModels, Context context) {
        this.menuModels = menuModels;
        this.context = context;
    }

    @Override
    public AdapterListMenu.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutproduct_rows,parent,false);
        return new AdapterListMenu.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterListMenu.ViewHolder holder, int position) {
        final MenuModel menuModel = menuModels.get(position);
        // The image is found by name, so a model named "info1" shows drawable info1; getIdentifier
        // returns 0 when no drawable has that name.
        int id = context.getResources().getIdentifier(menuModel.getName(), "drawable", context.getPackageName());
        final String id_modul = menuModel.getId();
        final String name_modul = menuModel.getName();
        final String des_modul = menuModel.getDescription();

        holder.title.setText(menuModel.getDescription());
        holder.imageView.setImageResource(id);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // getClassName must give a fully qualified class name such as
                    // "com.oblara.sbti.xmark2.LoginActivity"; if that class can't be loaded, the
                    // exception is only printed and nothing opens.
                    Intent intent = new Intent(context, Class.forName(menuModel.getClassName()));
                    // The opened screen receives the row's id, name and description under these
                    // three extra keys.
                    intent.putExtra("id",id_modul);
                    intent.putExtra("name",name_modul);
                    intent.putExtra("description",des_modul);
                    context.startActivity(intent);

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();

                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public TextView title;
        public ViewHolder(View view){
            super(view);
            imageView = view.findViewById(R.id.cover_product);
            title = view.findViewById(R.id.judul_product);

        }
    }
    @Override
    public int getItemCount() {
        return menuModels.size();
    }

}
