// Stand-in for com.futuremind.recyclerfastscroll:fastscroll, which is not served here; written from this project's callers.
package com.futuremind.recyclerviewfastscroll;

/** An adapter that names the section of each position, shown in the scroller's bubble. */
public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
