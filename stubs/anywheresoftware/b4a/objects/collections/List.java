// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.objects.collections.List): a list.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Comparator;

import anywheresoftware.b4a.AbsObjectWrapper;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
    public void Initialize() {
        setObject(new ArrayList<>());
    }

    /** Wraps the given list itself, so both see the same items. */
    @SuppressWarnings("unchecked")
    public void Initialize2(List list) {
        setObject(list.getObject());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public int getSize() {
        return getObject().size();
    }

    /** Sorts items of a type by the public field of that name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void SortType(String fieldName, boolean ascending) {
        Comparator<Object> c = Comparator.comparing(o -> {
            try {
                return (Comparable) o.getClass().getField(fieldName).get(o);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        getObject().sort(ascending ? c : c.reversed());
    }
}
