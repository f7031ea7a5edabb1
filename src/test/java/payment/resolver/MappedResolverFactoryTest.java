package payment.resolver;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MappedResolverFactoryTest {
    @Test
    public void everyNameResolvesToTheSharedNoOpWriter() {
        ValueWriter writer = MappedResolverFactory.INSTANCE.resolve("payments").build().resolve("card_bound").build();

        assertSame(DefaultResolverBuilder.WRITER, writer);
        writer.write(1L, null);
    }
}
