/*
 * Orders position components for depth sorting: larger Y comes first, and for equal Y the smaller
 * X comes first, so DepthSortSystem can hand out z values in that order.
 */
package com.renlano.systems;

import com.renlano.a.component.PositionComponent;

import java.util.Comparator;

final class DepthComparator implements Comparator
{
    DepthComparator(DepthSortSystem depthSortSystem)
    {
    }

    @Override
    public final int compare(final Object o1, final Object o2)
    {
        final PositionComponent pos1 = (PositionComponent) o1;
        final PositionComponent pos2 = (PositionComponent) o2;
        // A null on either side yields -1 whatever the argument order, so a null never compares
        // equal to anything.
        if (pos1 == null || pos2 == null)
        {
            return -1;
        }
        if (pos1.getY() < pos2.getY())
        {
            return 1;
        }
        else if (pos1.getY() > pos2.getY())
        {
            return -1;
        }
        else if (pos1.getY() == pos2.getY())
        {
            if (pos1.getX() > pos2.getX())
            {
                return 1;
            }
            else if (pos1.getX() < pos2.getX())
            {
                return -1;
            }
        }
        return 0;
    }
}
