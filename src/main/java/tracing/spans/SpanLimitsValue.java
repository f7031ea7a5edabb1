/*
 * Immutable set of span limits fixed by the no-argument constructor, with value-based equals,
 * hashCode and toString over all six fields. equals and hashCode use the same fields, so equal
 * limits hash alike.
 */
package tracing.spans;

import builder.StringBuilderHelper;

public final class SpanLimitsValue extends SpanLimits {
    public final int maxAttributeValueLength;
    public final int maxNumberOfAttributes;
    public final int maxNumberOfAttributesPerEvent;
    public final int maxNumberOfAttributesPerLink;
    public final int maxNumberOfEvents;
    public final int maxNumberOfLinks;

    public SpanLimitsValue() {
        this.maxNumberOfAttributes = 128;
        this.maxNumberOfEvents = 128;
        this.maxNumberOfLinks = 128;
        this.maxNumberOfAttributesPerEvent = 128;
        this.maxNumberOfAttributesPerLink = 128;
        // Integer.MAX_VALUE leaves attribute value length effectively unbounded, while every count
        // limit is 128.
        this.maxAttributeValueLength = Integer.MAX_VALUE;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once; a non-SpanLimits object, null included, is unequal.
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpanLimits)) {
            return false;
        }
        SpanLimits other = (SpanLimits) o;
        if (this.maxNumberOfAttributes != ((SpanLimitsValue) other).maxNumberOfAttributes) {
            return false;
        }
        // All six fields must match; the first mismatch short-circuits to false.
        return this.maxNumberOfEvents == ((SpanLimitsValue) other).maxNumberOfEvents && this.maxNumberOfLinks == ((SpanLimitsValue) other).maxNumberOfLinks && this.maxNumberOfAttributesPerEvent == ((SpanLimitsValue) other).maxNumberOfAttributesPerEvent && this.maxNumberOfAttributesPerLink == ((SpanLimitsValue) other).maxNumberOfAttributesPerLink && this.maxAttributeValueLength == ((SpanLimitsValue) other).maxAttributeValueLength;
    }

    @Override
    public final int hashCode() {
        // The first field is XORed with 1000003, then each following field is folded in by
        // multiplying by 1000003 and XORing, with int overflow wrapping; with the defaults the
        // first step gives 128 ^ 1000003 = 1000131, and maxAttributeValueLength is XORed in last
        // with no multiply after it.
        return ((((((((((this.maxNumberOfAttributes ^ 1000003) * 1000003) ^ this.maxNumberOfEvents) * 1000003) ^ this.maxNumberOfLinks) * 1000003) ^ this.maxNumberOfAttributesPerEvent) * 1000003) ^ this.maxNumberOfAttributesPerLink) * 1000003) ^ this.maxAttributeValueLength;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SpanLimitsValue{maxNumberOfAttributes=");
        stringBuilder.append(this.maxNumberOfAttributes);
        stringBuilder.append(", maxNumberOfEvents=");
        stringBuilder.append(this.maxNumberOfEvents);
        stringBuilder.append(", maxNumberOfLinks=");
        stringBuilder.append(this.maxNumberOfLinks);
        stringBuilder.append(", maxNumberOfAttributesPerEvent=");
        stringBuilder.append(this.maxNumberOfAttributesPerEvent);
        stringBuilder.append(", maxNumberOfAttributesPerLink=");
        stringBuilder.append(this.maxNumberOfAttributesPerLink);
        stringBuilder.append(", maxAttributeValueLength=");
        return StringBuilderHelper.appendAndClose(stringBuilder, this.maxAttributeValueLength, "}");
    }
}
