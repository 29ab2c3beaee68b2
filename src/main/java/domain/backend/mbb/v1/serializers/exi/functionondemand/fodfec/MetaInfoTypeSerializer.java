/*
 * Writes the meta-information element for a FEC. After opening it under the caller's namespace and
 * name, it emits nine required children in a fixed order, two as plain text and the rest through
 * nested serializers. One nextContext is reused for every nested call, and its model and name are
 * overwritten before each call, so each child opens under its own name in this serializer's
 * namespace. The first missing child stops the run with SerializerException and leaves the earlier
 * children in the output.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class MetaInfoTypeSerializer implements IModelSerializer {

    /**
     * Overwritten on every serialize call; nothing outside serialize reads it.
     */
    private MetaInfoType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

            ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        model = (MetaInfoType) context.model;
        String currentNamespace = "http://www.vendor.example/mbb/fodFec";
        String currentNamespacePrefix = "fodFec";
        // Shared by every nested serializer below; its namespace never changes, only its model and
        // name.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "fodFec", "http://www.vendor.example/mbb/fodFec", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement(namespace, context.name);
            // Child order follows the order of these checks; moving a block changes the element
            // order in the encoded output.
            if (model.hasActivationRule()) {
                IModelSerializer activationRuleSerializer = new ActivationRuleTypeSerializer();

                nextContext.model = model.getActivationRule();
                // Must be set before each nested call, because nested serializers take the element
                // name from the context; a stale name would write this child under the previous
                // child's name.
                nextContext.name = "activationRule";
                activationRuleSerializer.serialize(nextContext);

            } else {
                throw new SerializerException("Missing required Element activationRule");
            }

            if (model.hasDeactivationRule()) {
                IModelSerializer deactivationRuleSerializer = new DeactivationRuleTypeSerializer();

                nextContext.model = model.getDeactivationRule();
                nextContext.name = "deactivationRule";
                deactivationRuleSerializer.serialize(nextContext);

            } else {
                throw new SerializerException("Missing required Element deactivationRule");
            }

            // fsIds itself must be present, even though FsIdsTypeSerializer accepts an empty id
            // list inside it.
            if (model.hasFsIds()) {
                IModelSerializer fsIdsSerializer = new FsIdsTypeSerializer();

                nextContext.model = model.getFsIds();
                nextContext.name = "fsIds";
                fsIdsSerializer.serialize(nextContext);

            } else {
                throw new SerializerException("Missing required Element fsIds");
            }

            if (model.hasFunctionId()) {

                writer.writeStartElement(nextNamespace, "functionId");
                // functionId is written directly as text rather than through a nested serializer,
                // in the same namespace as the nested children.
                writer.write(model.getFunctionId());
                writer.writeEndElement();
            } else {
                throw new SerializerException("Missing required Element functionId");
            }

            if (model.hasImportRule()) {
                IModelSerializer importRuleSerializer = new ImportRuleTypeSerializer();

                nextContext.model = model.getImportRule();
                nextContext.name = "importRule";
                importRuleSerializer.serialize(nextContext);

            } else {
                throw new SerializerException("Missing required Element importRule");
            }

            if (model.hasMetaInfoChange()) {
                IModelSerializer metaInfoChangeSerializer = new MetaInfoChangeTypeSerializer();

                nextContext.model = model.getMetaInfoChange();
                nextContext.name = "metaInfoChange";
                metaInfoChangeSerializer.serialize(nextContext);

            } else {
                throw new SerializerException("Missing required Element metaInfoChange");
            }

            if (model.hasNotificationRule()) {
                // NotificationRuleTypeSerializer and ProductTypeTypeSerializer are referenced
                // without an import, so they belong to this package, and they receive the shared
                // context the same way.
                IModelSerializer notificationRuleSerializer = new NotificationRuleTypeSerializer();

                nextContext.model = model.getNotificationRule();
                nextContext.name = "notificationRule";
                notificationRuleSerializer.serialize(nextContext);

            } else {
                throw new SerializerException("Missing required Element notificationRule");
            }

            if (model.hasProductType()) {
                IModelSerializer productTypeSerializer = new ProductTypeTypeSerializer();

                nextContext.model = model.getProductType();
                nextContext.name = "productType";
                productTypeSerializer.serialize(nextContext);

            } else {
                throw new SerializerException("Missing required Element productType");
            }

            if (model.hasWarningInterval()) {

                writer.writeStartElement(nextNamespace, "warningInterval");
                // The interval is boxed and turned into decimal text, so a value of 3600 is
                // written as 3600 and a negative value keeps its minus sign.
                writer.write(String.valueOf(new Long(model.getWarningInterval())));
                writer.writeEndElement();
            } else {
                // Thrown after eight children have been written, so the output holds an unclosed
                // element containing all of them.
                throw new SerializerException("Missing required Element warningInterval");
            }

            // Closes the meta-information element opened at the start; every nested serializer has
            // closed its own element by then.
            writer.writeEndElement();
        } catch (IOException e) {
            // Errors from the writer calls made directly in this method are logged with this
            // class's name and rethrown with the original cause.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
