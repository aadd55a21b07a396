// Stand-in for a shrunk toString helper (Guava's MoreObjects.ToStringHelper shape; not served).
package text;

import values.ToStringField;

/** Builds "Name{a=1, b}" from a chain of fields that callers append at the tail. */
public final class DescriptionBuilder {
    public final String className;
    public final ToStringField head = new ToStringField(0, false);
    public Object tail = head;

    public DescriptionBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        String separator = "";
        for (ToStringField field = head.next; field != null; field = field.next) {
            text.append(separator);
            separator = ", ";
            if (field.name != null) {
                text.append(field.name).append('=');
            }
            text.append(field.value);
        }
        return text.append('}').toString();
    }
}
