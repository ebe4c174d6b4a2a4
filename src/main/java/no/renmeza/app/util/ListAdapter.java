/*
 * RecyclerView adapter that holds one list and forwards view-type lookup, holder creation, binding
 * and view lifecycle calls to an AdapterDelegatesManager. Each item is drawn by whichever
 * registered delegate the manager picks for it, so every item type the list can hold needs a
 * delegate. When isInfinite is true, a ProgressAdapterDelegate is registered before any delegate
 * added later. The data is replaced as a whole through setNewData, which redraws everything.
 */
package no.renmeza.app.util;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so changes made to the list elsewhere appear only after a notify call.
     */
    private List<?> mDataSource;
    private AdapterDelegatesManager<List<?>> mDelegatesManager;

    public ListAdapter(List<?> dataSource, boolean isInfinite) {
        mDataSource = dataSource;
        mDelegatesManager = new AdapterDelegatesManager<>();
        if (isInfinite)
            addDelegate(new ProgressAdapterDelegate());
    }

    @Override
    public int getItemViewType(int position) {
        // The manager asks its delegates, in the list and at this position, which one handles the
        // item, and returns that delegate's view type.
        return mDelegatesManager.getItemViewType(mDataSource, position);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mDelegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Null payloads ask the delegate for a full bind.
        mDelegatesManager.onBindViewHolder(mDataSource, position, holder, null);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        mDelegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        mDelegatesManager.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    /**
     * The payloads variant lets a delegate apply a partial update instead of rebinding the whole
     * item.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        mDelegatesManager.onBindViewHolder(mDataSource, position, holder, payloads);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The default recycling work runs first, then the delegate gets its chance to release the
        // view's resources.
        super.onViewRecycled(holder);
        mDelegatesManager.onViewRecycled(holder);
    }

    public void addDelegate(AdapterDelegate adapterDelegate) {
        mDelegatesManager.addDelegate(adapterDelegate);
    }

    /**
     * Delegates are registered in list order, one at a time, through addDelegate.
     */
    public void addDelegates(List<AdapterDelegate> delegates) {
        for (AdapterDelegate delegate:delegates) {
            addDelegate(delegate);
        }
    }

    /**
     * Swaps the list reference and redraws every item, with no per-item change animations.
     */
    public void setNewData(List<?> mDataSource) {
        this.mDataSource = mDataSource;
        notifyDataSetChanged();
    }

    public List<?> getData() {
        return mDataSource;
    }

    /**
     * Reads straight from the list, so a position outside 0 to size minus 1 throws as the list
     * does.
     */
    public Object get(int position) {
        return mDataSource.get(position);
    }

    /**
     * Gives callers direct access to the manager, for example to register delegates in ways
     * addDelegate does not offer.
     */
    public AdapterDelegatesManager getDelegateManager() {
        return mDelegatesManager;
    }
}
