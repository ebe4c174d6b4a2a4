package no.renmeza.app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import no.renmeza.app.R;
import no.renmeza.app.data.Constants;

/**
 * Shows the progress row (layout item_loader) for the "loader" marker string that lists add at
 * their end while the next page loads.
 */
public class ProgressAdapterDelegate extends AdapterDelegate<List<?>> {

    @Override
    protected boolean isForViewType(@NonNull List<?> items, int position) {
        return Constants.LOADER_VIEW_TYPE.equals(items.get(position));
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loader, parent, false);
        return new ProgressViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<?> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        // Nothing to bind: the row is only a spinning progress bar.
    }

    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }
}
