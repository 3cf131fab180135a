package com.tuan0919tuan.www.common.views;

/**
 * Only marks the AutoScrollHandler constructor that the pager uses.
 */
public class AutoScrollViewPager$1 {
}
