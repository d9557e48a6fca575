// Stand-in for the alphabet fast-scroll library (fastscroll.app.fastscrollalphabetindex): what an adapter tells the index bar.
package fastscroll.app.fastscrollalphabetindex;

public interface SectionIndexer {
    Object[] getSections();

    int getPositionForSection(int sectionIndex);

    int getSectionForPosition(int position);
}
