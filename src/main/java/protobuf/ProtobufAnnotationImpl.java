/*
 * Supplies a runtime instance of the Protobuf annotation with a chosen tag and the DEFAULT integer
 * encoding, so field descriptors built in code can carry a protobuf field number.
 */
package protobuf;

import com.google.firebase.encoders.proto.Protobuf;

public final class ProtobufAnnotationImpl implements Protobuf {
    public final int tagValue;

    public ProtobufAnnotationImpl(int tag) {
        this.tagValue = tag;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override // java.lang.annotation.Annotation
    public final boolean equals(Object obj) {
        boolean matches;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf protobuf = (Protobuf) obj;
        int otherTag = protobuf.tag();
        Protobuf.IntEncoding defaultEncoding = Protobuf.IntEncoding.DEFAULT;
        // Any Protobuf with an equal tag and a DEFAULT intEncoding compares equal, whether or not
        // it is this class. For example, a tag 3 instance equals any tag 3 DEFAULT annotation.
        if (this.tagValue == otherTag) {
            matches = defaultEncoding.equals(protobuf.intEncoding());
        } else {
            matches = false;
        }
        return matches;
    }

    @Override // com.google.firebase.encoders.proto.Protobuf
    public final Protobuf.IntEncoding intEncoding() {
        return Protobuf.IntEncoding.DEFAULT;
    }

    @Override // com.google.firebase.encoders.proto.Protobuf
    public final int tag() {
        return this.tagValue;
    }

    @Override // java.lang.annotation.Annotation
    public final int hashCode() {
        Protobuf.IntEncoding defaultEncoding = Protobuf.IntEncoding.DEFAULT;
        // Each part is XORed with a fixed constant and the two results are added, so equal tags
        // always give equal hashes, as equals requires.
        return (defaultEncoding.hashCode() ^ 2041407134) + (this.tagValue ^ 14552422);
    }

    @Override // java.lang.annotation.Annotation
    public final String toString() {
        Protobuf.IntEncoding defaultEncoding = Protobuf.IntEncoding.DEFAULT;
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tagValue + "intEncoding=" + defaultEncoding + ")";
    }
}
