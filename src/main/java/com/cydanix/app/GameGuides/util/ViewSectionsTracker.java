/*
 * Tracks which registered sections of a scrolling view are on screen enough, and logs a
 * HomeSectionViewed event each time one newly becomes so. Sections are treated as stacked top to
 * bottom in registration order, and each one's extent comes from the running sum of heights given
 * through updateSection. Callers register sections, keep their heights and visibility updated, and
 * call findVisibleSections on scroll. visibleSections remembers which ids were already reported,
 * so an id is logged again only after it has left the set.
 */
package com.cydanix.app.GameGuides.util;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ViewSectionsTracker {
    private Map<String, SectionState> sections;
    private Set<String> visibleSections;

    public ViewSectionsTracker() {
        // LinkedHashMap keeps registration order, which sets the stacking order. Re-registering an
        // id replaces its state but keeps its original place.
        sections = new LinkedHashMap<>();
        visibleSections = new HashSet<>();
    }

    public void findVisibleSections(int scrollY, int viewTop, int viewHeight) {
        int viewBottom = scrollY + viewHeight;
        if (!sections.isEmpty()) {
            int height = 0;
            int top = 0;
            for (Map.Entry<String, SectionState> entry : sections.entrySet()) {
                SectionState state = entry.getValue();
                height += state.getHeight();
                // A section spanning top to height overlaps the viewport from scrollY to
                // viewBottom when it starts above the bottom and ends below the top. The two
                // arguments passed are the amounts cut off above and below, and they are negative
                // when nothing is cut.
                if (top < viewBottom && height > scrollY) {
                    updateSectionVisibility(state, scrollY - top, height - viewBottom);
                } else if (visibleSections.contains(state.getSectionId())) {
                    visibleSections.remove(state.getSectionId());
                }
                top = height;
            }
        }
    }

    private void updateSectionVisibility(SectionState state, int top, int bottom) {
        if (isSectionVisibleEnough(state, top, bottom)) {
            if (!visibleSections.contains(state.getSectionId())) {
                GGTrackerUtil.homeSectionViewed(state.getSectionId());
                visibleSections.add(state.getSectionId());
            }
        } else if (visibleSections.contains(state.getSectionId())) {
            visibleSections.remove(state.getSectionId());
        }
    }

    private boolean isSectionVisibleEnough(SectionState state, int top, int bottom) {
        if (top <= 0) top = 0;
        if (bottom <= 0) bottom = 0;
        // Example: a section with height 400 and 50 percent, top 0, scrollY 300 and viewHeight
        // 800. It has 300 hidden above, the bottom clamps to 0, and 100 is visible, below the 200
        // needed. A section not marked visible never counts.
        int sectionPartVisible = state.getHeight() - top - bottom;
        int minVisibleHeight = state.getHeight() * state.getMinVisiblePercent() / 100;
        return sectionPartVisible >= minVisibleHeight && state.isVisible();
    }

    public void registerSection(String sectionId, int minPercentVisible) {
        SectionState section = new SectionState(sectionId, minPercentVisible);
        sections.put(sectionId, section);
    }

    public void updateSection(String sectionId, int sectionHeight, boolean visible) {
        // Ids that were never registered are ignored.
        if (!sections.isEmpty() && sections.containsKey(sectionId)) {
            SectionState section = sections.get(sectionId);
            section.setHeight(sectionHeight);
            section.setVisible(visible);
        }
    }
}
