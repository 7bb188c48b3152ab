package org.kie.kogito.jobs.service.openapi;

import io.quarkus.smallrye.openapi.OpenApiFilter;

import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.openapi.OASFactory;
import org.eclipse.microprofile.openapi.OASFilter;
import org.eclipse.microprofile.openapi.models.OpenAPI;
import org.eclipse.microprofile.openapi.models.media.Schema;

/**
 * Documents the kinds of the v2 job model: a recipient and a schedule are read by their {@code type} property,
 * which the scanned schemas do not show.
 */
@OpenApiFilter(OpenApiFilter.RunStage.RUN)
public class JobServiceModelFilter implements OASFilter {

    private static final String TYPE = "type";

    @Override
    public void filterOpenAPI(OpenAPI openAPI) {
        // A document without component schemas gets no type properties.
        if (openAPI.getComponents() == null || openAPI.getComponents().getSchemas() == null) {
            return;
        }
        Map<String, Schema> schemas = openAPI.getComponents().getSchemas();
        // The names must match the scanned schema names; a missing schema is skipped without
        // notice.
        addType(schemas.get("Recipient"), List.of("http", "sink"));
        addType(schemas.get("Schedule"), List.of("timer"));
    }

    private static void addType(Schema schema, List<Object> kinds) {
        if (schema == null) {
            return;
        }
        // Replaces any scanned type property of the same name.
        schema.addProperty(TYPE, OASFactory.createSchema().type(Schema.SchemaType.STRING).enumeration(kinds));
        // Keeps the required list free of duplicates when type is already required.
        if (schema.getRequired() == null || !schema.getRequired().contains(TYPE)) {
            schema.addRequired(TYPE);
        }
    }
}
