// Stand-in for com.zhouwei:mzbanner: MZHolderCreator, which MZBannerView asks for a new holder per page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder<?>> {
    VH createViewHolder();
}
