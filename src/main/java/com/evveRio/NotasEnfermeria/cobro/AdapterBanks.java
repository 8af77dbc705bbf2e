/*
 * Supplies a RecyclerView with one row per bank name string. Rows are created through
 * BanksViewHolder. Each row receives the shared selection listener, so a tap reports that bank's
 * name back to SelectBanksFragment's listener.
 */
package com.evveRio.NotasEnfermeria.cobro;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterBanks  extends RecyclerView.Adapter<BanksViewHolder> {

    private List<String> items;
    /**
     * This stays null until setListener is called. Each row takes whatever value it holds at the
     * moment the row is bound.
     */
    SelectBanksFragment.BankSheetListener listener;

    public AdapterBanks(List<String> items) {
        this.items = items;
    }

    void setListener(SelectBanksFragment.BankSheetListener listener){
        this.listener = listener;
    }

    public void setList(List<String> items){
        this.items=items;
    }

    @NonNull
    @Override
    public BanksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BanksViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BanksViewHolder holder, int position) {
        holder.bind(items.get(position),listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
