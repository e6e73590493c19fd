/*
 * Orders i_2 descriptors by a kind weight first and by name second, and is shared through
 * INSTANCE. getKindWeight maps each descriptor to a number from 0 to 8, and compareByKindAndName
 * puts higher weights first. Equal weights fall back to getName() order, except that two
 * descriptors that both pass ColorUtils.isSpecial compare equal. compare turns the null that
 * compareByKindAndName returns for equal names into 0.
 */
package descriptors;

import ga.c_2;
import ga.i0_2;
import ga.i_2;
import ga.r0_2;
import kotlin.reflect.jvm.internal.impl.descriptors.d_2;
import kotlin.reflect.jvm.internal.impl.descriptors.e_2;

import java.util.Comparator;

public class DescriptorComparator implements Comparator<i_2> {
    public static final DescriptorComparator INSTANCE = new DescriptorComparator();

    private DescriptorComparator() {
    }

    private static Integer compareByKindAndName(i_2 o1, i_2 o2) {
        // Subtracting o1's weight from o2's puts heavier kinds first: a d_2 (7) against a c_2 (2)
        // gives 2 - 7 = -5, so the d_2 sorts earlier. Weights stay within 0..8, so the subtraction
        // cannot overflow.
        int differenceByKind = getKindWeight(o2) - getKindWeight(o1);
        if (differenceByKind != 0) return differenceByKind;

        if (ColorUtils.isSpecial(o1) && ColorUtils.isSpecial(o2)) return 0;

        int differenceByName = o1.getName().compareTo(o2.getName());
        if (differenceByName != 0) return differenceByName;

        // Null means the names are equal; compare maps it to 0.
        return null;
    }

    private static int getKindWeight(i_2 descriptor) {
        if (ColorUtils.isSpecial(descriptor)) return 8;
        if (descriptor instanceof d_2) return 7;
        if (descriptor instanceof i0_2) {
            // i0_2 and e_2 descriptors are split by whether v0() is null, and the null case weighs
            // one more.
            if (((i0_2) descriptor).v0() == null) {
                return 6;
            }
            else {
                return 5;
            }
        }
        if (descriptor instanceof e_2) {
            if (((e_2) descriptor).v0() == null) {
                return 4;
            }
            else {
                return 3;
            }
        }
        if (descriptor instanceof c_2) return 2;
        if (descriptor instanceof r0_2) return 1;
        return 0;
    }

    @Override
    public int compare(i_2 descriptor1, i_2 descriptor2) {
        Integer comparison;

        comparison = compareByKindAndName(descriptor1, descriptor2);
        if (comparison != null) {
            return comparison.intValue();
        }

        return 0;
    }
}
