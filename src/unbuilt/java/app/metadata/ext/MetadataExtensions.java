/*
 * Declares protobuf extensions that attach annotation lists and a few scalar values to Kotlin
 * metadata messages, and adds them all to a registry. The static block builds each extension once
 * from the default instance of the message it extends, a wire field number and a field type.
 * registerExtensions must be called on an ExtensionRegistryLite before parsing, because protobuf
 * decodes an extension field only when its number is registered for that message type. Otherwise
 * the field stays an unknown field.
 */
package app.metadata.ext;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public abstract class MetadataExtensions {
    /**
     * Singular int32 on Package at field 151; reading it when absent gives the default 0 passed
     * below.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Package, Integer> packageExtension;
    /**
     * Repeated Annotation messages on Class at field 150. Like every list extension here, an
     * absent field reads as an empty list.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Class, List<ProtoBuf$Annotation>> classExtension;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Constructor, List<ProtoBuf$Annotation>> constructorExtension;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Function, List<ProtoBuf$Annotation>> functionExtension;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Property, List<ProtoBuf$Annotation>> propertyExtension;
    /**
     * Getter and setter annotations extend the same Property message as propertyExtension, so they
     * take the distinct numbers 152 and 153 alongside its 150.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Property, List<ProtoBuf$Annotation>> propertyGetterExtension;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Property, List<ProtoBuf$Annotation>> propertySetterExtension;
    /**
     * Single Annotation.Argument.Value on Property at field 151; when absent it reads as Value's
     * default instance.
     */
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Property, ProtoBuf$Annotation.Argument.Value> compileTimeValueExtension;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$EnumEntry, List<ProtoBuf$Annotation>> enumEntryExtension;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$ValueParameter, List<ProtoBuf$Annotation>> parameterExtension;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$Type, List<ProtoBuf$Annotation>> typeExtension;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf$TypeParameter, List<ProtoBuf$Annotation>> typeParameterExtension;

    static {
        // Field 151 is used again by compileTimeValueExtension, which protobuf allows because
        // extension numbers need only be unique within each extended message type: Package here,
        // Property there. After the default 0, the two nulls are the message default, which INT32
        // does not use, and the enum map.
        GeneratedMessageLite.GeneratedExtension packageExtension2 = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf$Package.getDefaultInstance(), 0, null, null, 151, WireFormat.FieldType.INT32, Integer.class);
        packageExtension = packageExtension2;
        // Arguments in order: the extended message's default instance, the Annotation element
        // default, no enum map, field 150, MESSAGE type, not packed, since message fields cannot
        // be packed, and the element class.
        GeneratedMessageLite.GeneratedExtension classExtension2 = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Class.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
        classExtension = classExtension2;
        constructorExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Constructor.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
        functionExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Function.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
        propertyExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Property.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
        propertyGetterExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Property.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 152, WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
        propertySetterExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Property.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 153, WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
        compileTimeValueExtension = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf$Property.getDefaultInstance(), ProtoBuf$Annotation.Argument.Value.getDefaultInstance(), ProtoBuf$Annotation.Argument.Value.getDefaultInstance(), null, 151, WireFormat.FieldType.MESSAGE, ProtoBuf$Annotation.Argument.Value.class);
        enumEntryExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$EnumEntry.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
        parameterExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$ValueParameter.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
        typeExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$Type.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
        typeParameterExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf$TypeParameter.getDefaultInstance(), ProtoBuf$Annotation.getDefaultInstance(), null, 150, WireFormat.FieldType.MESSAGE, false, ProtoBuf$Annotation.class);
    }

    /**
     * Adds all twelve extensions, and the order of the calls has no effect. An extension declared
     * above but left out here would be parsed as an unknown field and read back as its default
     * value.
     */
    public static void registerExtensions(ExtensionRegistryLite registry) {
        registry.add(packageExtension);
        registry.add(classExtension);
        registry.add(constructorExtension);
        registry.add(functionExtension);
        registry.add(propertyExtension);
        registry.add(propertyGetterExtension);
        registry.add(propertySetterExtension);
        registry.add(compileTimeValueExtension);
        registry.add(enumEntryExtension);
        registry.add(parameterExtension);
        registry.add(typeExtension);
        registry.add(typeParameterExtension);
    }
}
