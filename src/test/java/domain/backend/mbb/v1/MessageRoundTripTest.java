/*
 * Runs an encode-then-decode cycle for each message class found by scanning ExiObjectSerializer's
 * source for its class checks. fill and value build each message reflectively, giving every setter
 * a value taken from one static counter so that most fields differ. encode and decode set up the
 * two entry points with the same schema resource, and EntryPointErrorsTest reuses them. assertSame
 * walks the original through its getters and has-methods and requires an equal value in the
 * decoded copy. The counter and the cached list of model classes are static, so the generated
 * values depend on the order in which tests run.
 */
package domain.backend.mbb.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import com.agiledelta.efx.sf.Schema;
import com.agiledelta.efx.sf.Settings;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.ExiObjectBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseResponse;
import domain.backend.mbb.v1.serializers.exi.ExiObjectSerializer;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Every message type that ExiObjectSerializer dispatches on, filled through its setters, encoded
 * and decoded again through the two entry points.
 */
class MessageRoundTripTest {

    /**
     * Loaded from the test classpath by encode, decode and anUndeclaredChildIsSkipped, so writer
     * and reader always share one schema.
     */
    static final String SCHEMA = "/messages.xsd";
    private static final String MODELS = "domain.backend.mbb.v1.models";
    /**
     * Relative to the working directory, so messages() finds the file only when tests run from the
     * project root.
     */
    private static final Path SERIALIZER = Path.of("src/main/java/domain/backend/mbb/v1/serializers/exi/ExiObjectSerializer.java");
    /**
     * Filled lazily by subtypes and then kept for the rest of the run.
     */
    private static List<Class<?>> modelClasses;
    /**
     * Messages whose root element another message shares: ExiObjectBinder gives the first of its
     * branches for that element.
     */
    private static final Map<String, String> SHARED_ROOT = Map.of(
            "ReadingVehicleUserListResponse", "NominateThePrimaryUserResponse",
            "PairingRequest", "OwnerVerificationRequest",
            "RepairResultRequest", "RepairResultRequestV2",
            "DepartureTimersAndProfilesReportRequest", "RAHDepartureTimersAndProfilesReportRequest",
            "ClimatisationSettingsReportRequest", "RAHClimatisationSettingsReportRequest",
            "ClimatisationStateReportRequest", "RAHClimatisationStateReportRequest",
            "ClimatisationTemperatureReportRequest", "RAHClimatisationTemperatureReportRequest",
            "VehicleHealthReportRequest", "RemoteVehicleStatusRequest");

    /** The message classes, read from ExiObjectSerializer's dispatch. */
    static Stream<String> messages() throws IOException {
        // The list of messages comes from the serializer's own branches, so a newly dispatched
        // type is covered without editing this test.
        String source = Files.readString(SERIALIZER);
        Matcher m = Pattern.compile("if\\s*\\(([\\w.]+)\\.class\\.equals\\(context\\.model\\.getClass").matcher(source);
        List<String> names = new ArrayList<>();
        while (m.find()) {
            // A simple name is resolved through its import under MODELS; with no matching import,
            // the captured text is used as written, which loads only if the source already
            // qualifies it.
            Matcher imp = Pattern.compile("import (" + Pattern.quote(MODELS) + "[\\w.]*\\." + m.group(1) + ");").matcher(source);
            names.add(imp.find() ? imp.group(1) : m.group(1));
        }
        // A class tested in more than one branch would otherwise be run twice.
        return names.stream().distinct();
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("messages")
    void roundTrips(String className) throws Exception {
        Object message = fill(Class.forName(className), 0);

        Object decoded = decode(encode(message));

        assertNotNull(decoded, "nothing decoded");
        String simpleName = message.getClass().getSimpleName();
        // Where two messages share a root element, the decoder returns the other class; for
        // example, a PairingRequest comes back as OwnerVerificationRequest.
        assertEquals(SHARED_ROOT.getOrDefault(simpleName, simpleName), decoded.getClass().getSimpleName());
        assertSame(message, decoded, simpleName);
    }

    /** Without strict mode a child that the schema does not declare is read past as a whole. */
    @Test
    void anUndeclaredChildIsSkipped() throws Exception {
        Settings settings = new Settings();
        settings.schema = Schema.load(MessageRoundTripTest.class.getResourceAsStream(SCHEMA));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Writer writer = Writer.newInstance(settings, out);
        String ns = "http://www.vw.com/mbb/licenseManagement";
        // note and its nested text child are not declared for license; warn after them shows the
        // reader resumed past the whole subtree.
        writer.writeStartElement(ns, "license");
        writer.writeStartElement(ns, "id");
        writer.write("L-17");
        writer.writeEndElement();
        writer.writeStartElement(ns, "note");
        writer.writeStartElement(ns, "text");
        writer.write("newer field");
        writer.writeEndElement();
        writer.writeEndElement();
        writer.writeStartElement(ns, "warn");
        writer.write("true");
        writer.writeEndElement();
        writer.writeEndElement();
        writer.endDocument();

        LicenseResponse decoded = (LicenseResponse) decode(out.toByteArray());

        assertEquals("L-17", decoded.getLicense().getId());
        // A true warn can only come from the element that follows the skipped note.
        assertTrue(decoded.getLicense().getWarn());
    }

    static byte[] encode(Object message) throws Exception {
        ExiObjectSerializer serializer = new ExiObjectSerializer();
        serializer.setupExiWriter(MessageRoundTripTest.class.getResourceAsStream(SCHEMA), "messages");
        // The cast throws ClassCastException if serialize returns a stream of any other type.
        ByteArrayOutputStream out = (ByteArrayOutputStream) serializer.serialize(new ExiSerializationContext(null, message, null, null, null));
        return out.toByteArray();
    }

    static Object decode(byte[] bytes) throws Exception {
        ExiObjectBinder binder = new ExiObjectBinder();
        binder.setupExiReader(MessageRoundTripTest.class.getResourceAsStream(SCHEMA), "messages");
        return binder.parse(new ExiBindingContext(null, new ByteArrayInputStream(bytes), null, null));
    }

    /**
     * Shared by every value call across all tests and never reset.
     */
    private static int counter;

    /** A model with every setter called: nested models, two list entries, subtypes where there are any. */
    static Object fill(Class<?> type, int depth) throws Exception {
        Object model = type.getDeclaredConstructor().newInstance();
        // getMethods includes inherited public setters but gives them in no set order; sorting by
        // name makes each setter draw the same counter values on each run.
        List<Method> setters = Stream.of(type.getMethods())
                .filter(s -> s.getName().startsWith("set") && s.getParameterCount() == 1)
                .sorted(Comparator.comparing(Method::getName)).collect(Collectors.toList());
        for (Method setter : setters) {
            setter.invoke(model, value(setter.getGenericParameterTypes()[0], depth, true));
        }
        return model;
    }

    private static Object value(Type type, int depth, boolean subtype) throws Exception {
        // Incremented on every call, including the call that builds a list and those for nested
        // models, so no two scalar draws share a counter value.
        counter++;
        if (type instanceof ParameterizedType) {
            // Only the first type argument is read, which suits List<T>. The first entry keeps the
            // declared type and the second may be a subtype.
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            List<Object> list = new ArrayList<>();
            list.add(value(element, depth, false));
            list.add(value(element, depth, true));
            return list;
        }
        Class<?> c = (Class<?>) type;
        // With counter 42, a String becomes "text42", a long 42L and a double 42.5.
        if (c == String.class) {
            return "text" + counter;
        } else if (c == long.class || c == Long.class) {
            return (long) counter;
        } else if (c == int.class || c == Integer.class) {
            return counter;
        } else if (c == double.class || c == Double.class) {
            return counter + 0.5;
        } else if (c == float.class || c == Float.class) {
            return counter + 0.5f;
        } else if (c == short.class || c == Short.class) {
            return (short) counter;
        } else if (c == boolean.class || c == Boolean.class) {
            // Always true, so a field that decodes as false fails the comparison.
            return true;
        } else if (c == Byte.class || c == byte.class) {
            // The cast wraps above 127: counter 300 becomes (byte) 44.
            return (byte) counter;
        } else if (c == Calendar.class) {
            // clear() zeroes the milliseconds so an exact instant is compared, and 1 + counter %
            // 28 keeps the day within 1..28, valid for March.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            calendar.clear();
            calendar.set(2020, Calendar.MARCH, 1 + counter % 28, 10, 20, 30);
            return calendar;
        } else if (c == List.class) {
            // A raw List has no type argument, so it reaches this branch and gets three bytes, one
            // of them negative.
            return new ArrayList<>(List.of((byte) 1, (byte) -2, (byte) counter));
        } else if (isEnumeration(c)) {
            return c.getMethod("fromString", String.class).invoke(null, "value" + counter);
        } else if (c.getName().startsWith(MODELS)) {
            Class<?> chosen = c;
            List<Class<?>> subtypes = subtypes(c);
            // With counter 7 and three subtypes, index 7 % 3 = 1 is picked.
            if (subtype && !subtypes.isEmpty()) {
                chosen = subtypes.get(counter % subtypes.size());
            }
            // Past depth 12 the model is left empty, which ends recursion through models that
            // contain their own type.
            return depth > 12 ? chosen.getDeclaredConstructor().newInstance() : fill(chosen, depth + 1);
        }
        throw new IllegalArgumentException("No value for " + type);
    }

    private static boolean isEnumeration(Class<?> c) {
        try {
            // Any public static fromString(String) marks an enumeration, as TripDataReason has.
            return Modifier.isStatic(c.getMethod("fromString", String.class).getModifiers());
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private static List<Class<?>> subtypes(Class<?> base) throws Exception {
        if (modelClasses == null) {
            // The package folder is resolved under the code source location, so the compiled
            // models must sit in a directory tree; in an archive that folder does not exist and
            // the walk fails.
            Path root = Path.of(base.getProtectionDomain().getCodeSource().getLocation().toURI());
            try (Stream<Path> files = Files.walk(root.resolve(MODELS.replace('.', '/')))) {
                // Sorting fixes the subtype order that value's counter % size choice indexes into.
                modelClasses = files.filter(p -> p.toString().endsWith(".class"))
                        .map(p -> root.relativize(p).toString().replace('/', '.').replaceAll("\\.class$", ""))
                        .sorted().map(n -> {
                            try {
                                return (Class<?>) Class.forName(n);
                            } catch (ClassNotFoundException e) {
                                throw new IllegalStateException(e);
                            }
                        }).collect(Collectors.toList());
            }
        }
        // Excludes base itself but includes indirect subclasses and, for an interface, its
        // implementing classes.
        return modelClasses.stream().filter(c -> c != base && base.isAssignableFrom(c)).collect(Collectors.toList());
    }

    /** Every value that the original holds comes back equal, compared through the getters. */
    static void assertSame(Object expected, Object actual, String path) throws Exception {
        // A null expected value passes whatever the decoded side holds.
        if (expected == null) {
            return;
        }
        assertNotNull(actual, path);
        Class<?> c = expected.getClass();
        if (expected instanceof List) {
            List<?> e = (List<?>) expected;
            List<?> a = (List<?>) actual;
            assertEquals(e.size(), a.size(), path + " size");
            for (int i = 0; i < e.size(); i++) {
                assertSame(e.get(i), a.get(i), path + "[" + i + "]");
            }
        } else if (expected instanceof Calendar) {
            // Compared as instants, so a decoded Calendar in another time zone still matches.
            assertEquals(((Calendar) expected).getTimeInMillis(), ((Calendar) actual).getTimeInMillis(), path);
        } else if (!c.getName().startsWith(MODELS)) {
            // Values outside the models package, such as String, Long and Byte, are compared with
            // equals.
            assertEquals(expected, actual, path);
        } else if (isEnumeration(c)) {
            // Compared by text because TripDataReason, for one, does not override equals.
            assertEquals(expected.toString(), actual.toString(), path);
        } else {
            // A class listed in SHARED_ROOT decodes as a different class, so for it only the
            // getters the two classes have in common are compared.
            if (!SHARED_ROOT.containsKey(c.getSimpleName())) {
                assertEquals(c, actual.getClass(), path);
            }
            for (Method getter : c.getMethods()) {
                String name = getter.getName();
                if (!name.startsWith("get") || getter.getParameterCount() > 0 || name.equals("getClass") || name.equals("getXSDschemaName")) {
                    continue;
                }
                Method has = hasMethod(c, name.substring(3));
                // Skipping unset properties also avoids unboxing a null field in primitive getters
                // such as LongTermData.getMileage.
                if (has != null && !(Boolean) has.invoke(expected)) {
                    continue;
                }
                // On a SHARED_ROOT pair, a getter that the decoded class lacks throws
                // NoSuchMethodException here.
                Method actualGetter = actual.getClass().getMethod(name);
                Method actualHas = hasMethod(actual.getClass(), name.substring(3));
                // When the decoded object reports the property unset, null is passed as the actual
                // value and assertNotNull fails with a path such as "LicenseResponse.License.Id".
                assertSame(getter.invoke(expected), actualHas == null || (Boolean) actualHas.invoke(actual) ? actualGetter.invoke(actual) : null, path + "." + name.substring(3));
            }
        }
    }

    /**
     * Returns null when the class has no public hasX, in which case the caller compares the
     * getter's value directly.
     */
    private static Method hasMethod(Class<?> c, String property) {
        try {
            return c.getMethod("has" + property);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
