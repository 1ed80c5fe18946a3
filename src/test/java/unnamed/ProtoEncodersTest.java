/*
 * Checks generated protobuf-lite message classes and a set of encoders and factories. Messages are
 * driven through dynamicMethod: one call code returns the shared default instance and another
 * returns a builder seeded from it. Builders must produce copies that are independent of that
 * default. Encoders are checked on their exact wire bytes or on the failure they raise, and two
 * component factories on what they pull out of a ComponentContainer.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtoEncodersTest {
    /**
     * One instance of each message type; only its class and dynamicMethod are used, so the
     * contents do not matter.
     */
    private static final GeneratedMessageLite[] MESSAGES = {new DefaultMessage(), new OptionMessage(), new ThemeMessage(),
            new ClassRefMessage(), new ServiceInfoMessage(), new ProtoSecondaryMessage(), new ProtoSettingsMessage()};

    /**
     * Compares every instance field with equals, private fields included. Static fields are
     * skipped because they hold state shared by the class, such as the default instance, rather
     * than message contents.
     */
    private static void assertSameFields(GeneratedMessageLite expected, GeneratedMessageLite actual) throws Exception {
        for (Field field : expected.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                assertEquals(field.toString(), field.get(expected), field.get(actual));
            }
        }
    }

    @Test
    public void buildersStartFromTheDefaultInstance() throws Exception {
        for (GeneratedMessageLite any : MESSAGES) {
            GeneratedMessageLite defaultInstance = (GeneratedMessageLite) any.dynamicMethod(6, null);
            // The object returned for code 6 must be the very object that the class's schema
            // records as its default.
            assertSame(defaultInstance, GeneratedMessageLite.schemaFor(any.getClass()).defaultInstance);
            GeneratedMessageLite built = ((MessageBuilderBase) defaultInstance.dynamicMethod(5, null)).build();
            assertSame(any.getClass(), built.getClass());
            // build must return a fresh object of the same class whose fields all equal the
            // default's, and never the default itself.
            assertNotSame(defaultInstance, built);
            assertSameFields(defaultInstance, built);
        }
    }

    @Test
    public void builderChangesOnlyItsCopy() throws Exception {
        GeneratedMessageLite defaultInstance = (GeneratedMessageLite) new ThemeMessage().dynamicMethod(6, null);
        MessageBuilderBase builder = (MessageBuilderBase) defaultInstance.dynamicMethod(5, null);
        GeneratedMessageLite built = builder.build();
        // After build, ensureMutable gives the builder a new message to edit, so later writes
        // cannot reach the built object or the default.
        builder.ensureMutable();
        assertNotSame(built, builder.message);
        Field alpha = ThemeMessage.class.getDeclaredField("alpha");
        alpha.setAccessible(true);
        alpha.setInt(builder.message, 7);
        // 240 is the default's alpha, and it stays because the write of 7 went only to the
        // builder's copy.
        assertEquals(240, alpha.getInt(built));
        assertEquals(240, alpha.getInt(defaultInstance));
    }

    @Test
    public void logEventEncoderWritesTags1And2() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        LogEventEncoder.INSTANCE.encode(new LogSourceMetrics("src", 300), new EncoderContext(new CodedOutputStream(out)));
        // In protobuf wire format, 0x0a is field 1 as length-delimited, followed by length 3 and
        // the bytes of "src". 0x10 is field 2 as a varint. 300 becomes 0xac 0x02: its low seven
        // bits 0x2c get the continuation bit (0xac), and 300 >> 7 = 2.
        assertArrayEquals(new byte[]{0x0a, 3, 's', 'r', 'c', 0x10, (byte) 0xac, 0x02}, out.toByteArray());
    }

    @Test
    public void throwingEncodersRejectEveryValue() {
        BiConsumer[] encoders = {ExceptionThrowingEncoder.INSTANCE, ExceptionThrowingEncoderAlt.INSTANCE, FailingHandler.INSTANCE,
                ThrowingHandler.INSTANCE, ThrowingMapper.INSTANCE, ThrowingConsumer.INSTANCE, ThrowingErrorHandler.INSTANCE,
                UnsupportedEncoder.INSTANCE, MetricsEncoder.INSTANCE};
        for (BiConsumer encoder : encoders) {
            // The context is null, so each encoder must throw on the value's type before it
            // touches the context.
            Exception failure = assertThrows(IllegalArgumentException.class, () -> encoder.encode(4L, null));
            assertEquals("Couldn't find encoder for type java.lang.Long", failure.getMessage());
        }
    }

    @Test
    public void sqlArgumentsMapperGivesSqlAndArguments() {
        // The mapper splits the query into its SQL text and its argument list under two fixed
        // keys.
        Map map = SqlArgumentsMapper.toMap(new SqlQuery("SELECT ?", List.of(1)));
        assertEquals(Map.of("sql", "SELECT ?", "arguments", List.of(1)), map);
    }

    @Test
    public void factoriesTakeTheirPartsFromTheContainer() {
        Contributor first = new Contributor() {
        };
        Contributor second = new Contributor() {
        };
        ComponentContainer container = new ComponentContainer(first, new RequestInfo(), second);
        // The container holds two contributors and a RequestInfo; DependencyFactory keeps only the
        // contributors and gathers them into a set.
        assertEquals(Set.of(first, second), ((ContributorSet) new DependencyFactory().create(container)).contributors);
        assertEquals(0, ((MiscHelper) new ServiceFactory().create(container)).kind);
    }
}
