/* Stand-in for XRecyclerView's RecyclerItemCallback (library not served): what an adapter reports
 * when a row (or a part of it, told apart by tag) is clicked. */
package cn.droidlover.xrecyclerview;

public abstract class RecyclerItemCallback<T, F> {
    public void onItemClick(int position, T model, int tag, F holder) {
    }
}
