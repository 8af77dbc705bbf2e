/*
 * Holds one bank row built from the item_bank layout binding. create inflates the row, and bind
 * writes the bank name and wires the row's click to report that name.
 */
package com.evveRio.NotasEnfermeria.cobro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evveRio.NotasEnfermeria.databinding.ItemBankBinding;

public class BanksViewHolder extends RecyclerView.ViewHolder {

    private final ItemBankBinding binding;

    public BanksViewHolder(ItemBankBinding binding){
        super(binding.getRoot());
        this.binding=binding;
    }

    public void bind(String item,SelectBanksFragment.BankSheetListener listener){
        binding.textNameBank.setText(item);
        // Each bind replaces the previous click listener, so a recycled row reports only the name
        // it currently shows.
        binding.containerBankItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSelect(item);
            }
        } );
    }

    public static BanksViewHolder create(ViewGroup parent){
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        ItemBankBinding binding = ItemBankBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new BanksViewHolder(binding);
    }
}
