/*
 * Fills a Serialisers registry with the built-in server message body writers and readers at
 * startup. deploy creates one recorder, which creates the registry and stores it in the startup
 * context under proxykey354. For each entry the recorder makes a factory from a provider class
 * name and the BeanContainer read from proxykey332; the factory is stored under a fresh key,
 * wrapped in a ResourceWriter or ResourceReader, and registered for a Java type name. The work is
 * split across deploy_0 and deploy_1, which share a two-slot array, so deploy_0 must run first.
 * proxykey332 is only read here, so another task must have put it in the context before this one
 * runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Runs as a StartupTask and holds no fields, so all state lives in the StartupContext and in the
 * array passed between the deploy steps.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    public ResteasyReactiveProcessor$serverSerializers1997124575() {
    }

    /**
     * Called with the startup context; it registers nothing itself and only fixes the order of the
     * two steps.
     */
    @Override
    public void deploy(StartupContext context) {
        // Set first, so the step name is in place on the context before any of the calls below
        // touch it.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // Besides the context, this array is the only channel from deploy_0 to deploy_1;
        // $quarkus$createArray describes the slot layout.
        Object[] quarkus$returnValue = $quarkus$createArray();
        // Order matters: deploy_1 casts slots 0 and 1 and reads proxykey391, all filled by
        // deploy_0. In reverse order slot 0 would still be null, and the first setter call on it
        // would throw NullPointerException.
        deploy_0(context, quarkus$returnValue);
        deploy_1(context, quarkus$returnValue);
    }

    // Registers the built-in server writers and readers; the last reader and the recorder
    // are handed over to deploy_1 through the array.
    public void deploy_0(StartupContext context, Object[] quarkus$returnValue) {
        // One recorder serves every registration in both methods; deploy_0 leaves it in slot 1, so
        // deploy_1 registers through the same object.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // The registry is kept in the context rather than in a local: every register call below
        // reads it back from proxykey354, and so does deploy_1, so this put must come before any
        // registration.
        context.putValue("proxykey354", recorder.createServerSerialisers());
        // proxykey332 is read again before every factory call and cast to BeanContainer; a stored
        // value of any other type would fail that cast with ClassCastException.
        Object beanContainerSupplier0 = context.getValue("proxykey332");
        // Each entry follows the same pattern: a factory from provider class name plus bean
        // container, stored under its own key (proxykey356 to proxykey391, one per entry), then
        // read back for setFactory. Each put must therefore precede the matching setFactory.
        context.putValue("proxykey356", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter", (BeanContainer) beanContainerSupplier0));
        ResourceWriter writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey356"));
        writer.setBuiltin(true);
        // RuntimeType.valueOf maps the name to the SERVER enum constant; a misspelled name would
        // throw IllegalArgumentException during startup.
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        // Every entry in this task uses the same priority of 5000, so priority alone does not
        // separate two entries registered for the same type.
        writer.setPriority(5000);
        // The registry is fetched from proxykey354 again for each entry instead of being kept in a
        // local from the start; the cast requires that the stored value is a Serialisers.
        Serialisers serialisers = (Serialisers) context.getValue("proxykey354");
        // The type is given as a fully qualified class name string, not as a Class object.
        recorder.registerWriter(serialisers, "io.vertx.core.buffer.Buffer", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        // Same steps as the Vert.x Buffer writer, for the Mutiny Buffer type; only the key, the
        // provider class and the type name change.
        context.putValue("proxykey357", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey357"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "io.vertx.mutiny.core.buffer.Buffer", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey358", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey358"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "io.vertx.core.file.AsyncFile", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey359", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey359"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "io.vertx.mutiny.core.file.AsyncFile", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        // This Jackson writer is registered below for java.lang.Object, limited to the three JSON
        // media types.
        context.putValue("proxykey360", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        // the JSON media types list is shared by the following JSON writers and readers
        List<String> mediaTypeStrings = new ArrayList<>(3);
        // The capacity of 3 given to the list matches the three media types added here.
        mediaTypeStrings.add("application/json");
        mediaTypeStrings.add("application/x-ndjson");
        mediaTypeStrings.add("application/stream+json");
        writer.setMediaTypeStrings(mediaTypeStrings);
        writer.setFactory((BeanFactory) context.getValue("proxykey360"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "java.lang.Object", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey361", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(mediaTypeStrings);
        writer.setFactory((BeanFactory) context.getValue("proxykey361"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        // JsonArray and JsonObject each get their own writer besides the Object one above, with
        // the same JSON media types.
        recorder.registerWriter(serialisers, "io.vertx.core.json.JsonArray", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey362", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(mediaTypeStrings);
        writer.setFactory((BeanFactory) context.getValue("proxykey362"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.valueOf("SERVER"));
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "io.vertx.core.json.JsonObject", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        // First reader. Path bodies of any media type are read by QuarkusServerPathBodyHandler,
        // while the Path writer further down uses ServerPathBodyHandler, so the two directions use
        // different provider classes.
        context.putValue("proxykey363", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler", (BeanContainer) beanContainerSupplier0));
        // Readers are set up like the writers: media types, factory, builtin flag and constraint,
        // then priority, then registration.
        ResourceReader reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) context.getValue("proxykey363"));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.valueOf("SERVER"));
        reader.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerReader(serialisers, "java.nio.file.Path", reader);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey364", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", (BeanContainer) beanContainerSupplier0));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(mediaTypeStrings);
        reader.setFactory((BeanFactory) context.getValue("proxykey364"));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.valueOf("SERVER"));
        reader.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        // This Object reader covers only the JSON media types; deploy_1 registers a second Object
        // reader for text/plain.
        recorder.registerReader(serialisers, "java.lang.Object", reader);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey365", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader", (BeanContainer) beanContainerSupplier0));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(mediaTypeStrings);
        reader.setFactory((BeanFactory) context.getValue("proxykey365"));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.valueOf("SERVER"));
        reader.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerReader(serialisers, "io.vertx.core.json.JsonArray", reader);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey366", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader", (BeanContainer) beanContainerSupplier0));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(mediaTypeStrings);
        reader.setFactory((BeanFactory) context.getValue("proxykey366"));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.valueOf("SERVER"));
        reader.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerReader(serialisers, "io.vertx.core.json.JsonObject", reader);
        beanContainerSupplier0 = context.getValue("proxykey332");
        // From here to the end of deploy_0, none of the entries calls setConstraint, unlike the
        // entries above. Only the final reader, completed in deploy_1, gets SERVER again.
        context.putValue("proxykey367", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory((BeanFactory) context.getValue("proxykey367"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "java.lang.String", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey368", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory((BeanFactory) context.getValue("proxykey368"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "java.lang.Number", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey369", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory((BeanFactory) context.getValue("proxykey369"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "java.lang.Boolean", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey370", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory((BeanFactory) context.getValue("proxykey370"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "java.lang.Character", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey371", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey371"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "java.lang.Object", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey372", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory((BeanFactory) context.getValue("proxykey372"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        // "[C" is the name Class.getName returns for char[], so this entry registers char arrays
        // as text/plain.
        recorder.registerWriter(serialisers, "[C", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey373", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey373"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        // "[B" is the Class.getName name for byte[]; byte arrays are written for any media type.
        recorder.registerWriter(serialisers, "[B", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey374", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        writer.setFactory((BeanFactory) context.getValue("proxykey374"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "jakarta.ws.rs.core.MultivaluedMap", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey375", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey375"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "java.io.InputStream", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey376", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey376"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "jakarta.ws.rs.core.StreamingOutput", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey377", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey377"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "java.io.Reader", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey378", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey378"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "java.io.File", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey379", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey379"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "org.jboss.resteasy.reactive.FilePart", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey380", recorder.factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        // Only multipart/form-data is listed for MultipartFormDataOutput.
        writer.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        writer.setFactory((BeanFactory) context.getValue("proxykey380"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey381", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey381"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        // Path writing uses ServerPathBodyHandler; reading Path was registered earlier with
        // QuarkusServerPathBodyHandler and the SERVER constraint.
        recorder.registerWriter(serialisers, "java.nio.file.Path", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey382", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler", (BeanContainer) beanContainerSupplier0));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey382"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerWriter(serialisers, "org.jboss.resteasy.reactive.PathPart", writer);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey383", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) beanContainerSupplier0));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) context.getValue("proxykey383"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerReader(serialisers, "java.lang.String", reader);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey384", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler", (BeanContainer) beanContainerSupplier0));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setFactory((BeanFactory) context.getValue("proxykey384"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerReader(serialisers, "java.lang.Boolean", reader);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey385", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler", (BeanContainer) beanContainerSupplier0));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setFactory((BeanFactory) context.getValue("proxykey385"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerReader(serialisers, "java.lang.Character", reader);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey386", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler", (BeanContainer) beanContainerSupplier0));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setFactory((BeanFactory) context.getValue("proxykey386"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerReader(serialisers, "java.lang.Number", reader);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey387", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (BeanContainer) beanContainerSupplier0));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) context.getValue("proxykey387"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerReader(serialisers, "java.io.InputStream", reader);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey388", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (BeanContainer) beanContainerSupplier0));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) context.getValue("proxykey388"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerReader(serialisers, "java.io.Reader", reader);
        beanContainerSupplier0 = context.getValue("proxykey332");
        // File reading goes through QuarkusServerFileBodyHandler, while the File writer above uses
        // ServerFileBodyHandler.
        context.putValue("proxykey389", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler", (BeanContainer) beanContainerSupplier0));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) context.getValue("proxykey389"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerReader(serialisers, "java.io.File", reader);
        beanContainerSupplier0 = context.getValue("proxykey332");
        context.putValue("proxykey390", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (BeanContainer) beanContainerSupplier0));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) context.getValue("proxykey390"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        serialisers = (Serialisers) context.getValue("proxykey354");
        recorder.registerReader(serialisers, "[B", reader);
        beanContainerSupplier0 = context.getValue("proxykey332");
        // The factory for the last reader is stored under proxykey391 here but is attached only in
        // deploy_1, which reads that key back.
        context.putValue("proxykey391", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler", (BeanContainer) beanContainerSupplier0));
        // This reader is left half built: only its media type is set here, and deploy_1 sets
        // factory, builtin flag, constraint and priority before registering it.
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        // Slot 0 carries the unfinished reader and slot 1 the recorder. deploy_1 needs nothing
        // else from this method, because it reads the registry from the context again.
        quarkus$returnValue[0] = reader;
        quarkus$returnValue[1] = recorder;
    }

    /**
     * Finishes the text/plain reader started in deploy_0 and registers it for java.lang.Object.
     * Slot 0 must be a ResourceReader and slot 1 a ResteasyReactiveRecorder; other types throw
     * ClassCastException, and an array deploy_0 never filled throws NullPointerException at the
     * first setter.
     */
    public void deploy_1(StartupContext context, Object[] quarkus$returnValue) {
        ((ResourceReader) quarkus$returnValue[0]).setFactory((BeanFactory) context.getValue("proxykey391"));
        ((ResourceReader) quarkus$returnValue[0]).setBuiltin(true);
        ((ResourceReader) quarkus$returnValue[0]).setConstraint(RuntimeType.valueOf("SERVER"));
        ((ResourceReader) quarkus$returnValue[0]).setPriority(5000);
        // Slot 0 is cast once more into a local for the register call; it is the same object the
        // four setters above just changed.
        ResourceReader reader4 = (ResourceReader) quarkus$returnValue[0];
        // The registry is again read from proxykey354, the value deploy_0 put there and registered
        // every other entry into.
        Object value = context.getValue("proxykey354");
        ((ResteasyReactiveRecorder) quarkus$returnValue[1]).registerReader((Serialisers) value, "java.lang.Object", reader4);
    }

    /**
     * Builds the array shared by deploy_0 and deploy_1: slot 0 for the unfinished reader, slot 1
     * for the recorder. Its size of 2 matches the two indices deploy_0 writes; a smaller array
     * would make those writes throw ArrayIndexOutOfBoundsException.
     */
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[2];
        return array;
    }
}
