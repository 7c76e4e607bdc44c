// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served on Maven Central): the load-more state
// of an adapter; this app never pages, so it holds nothing.
package com.chad.library.adapter.base.module;

public class BaseLoadMoreModule {
}
