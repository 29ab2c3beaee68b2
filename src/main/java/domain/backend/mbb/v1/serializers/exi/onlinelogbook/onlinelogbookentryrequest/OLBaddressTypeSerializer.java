/*
 * Writes an OLBaddressType as one element, named by the caller's context.name and placed in the
 * caller's namespace. It has six text children in a fixed order: country, nameOfTown,
 * stateAbbreviation, streetName, streetNumber, ZIP. Every child is required, and the first
 * has-check that fails aborts with a SerializerException. Writer I/O errors and EXI encoder errors
 * are logged and rethrown as SerializerException, so callers handle encoding problems through that
 * one type.
 */
package domain.backend.mbb.v1.serializers.exi.onlinelogbook.onlinelogbookentryrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBaddressType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for OLBaddressType.
 */
public class OLBaddressTypeSerializer implements IModelSerializer {

    /**
     * Replaced by each serialize call and read only during that call.
     */
    private OLBaddressType model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)ctx;
        model = (OLBaddressType)context.model;
        String currentNamespace = "http://www.vw.com/mbb/onlineLogbookEntryRequest";
        String currentNamespacePrefix = "onlineLogbookEntryRequest";
        // Only nextContext's namespace is used below, as the namespace of the child elements. Its
        // model stays null because every child here is plain text written directly.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try {            // Serialize OLBaddressType
            // The outer element takes the namespace and name the caller supplied, so the parent
            // decides what this address is called, for example "address" when
            // OLBpointTypeSerializer writes it.
            writer.writeStartElement(namespace, context.name);
            if (model.hasCountry()) {
                writer.writeStartElement(nextNamespace, "country");
                // Each child follows the same three steps: start element, text, end element.
                // Dropping an end call would nest the later children inside this one.
                writer.write(model.getCountry());
                writer.writeEndElement();
            }
            else {
                // This is thrown after the outer start element has already been written. On a
                // missing field the writer therefore holds a partly written address, and the
                // caller should discard that output.
                throw new SerializerException("Missing required Element country");
            }
            if (model.hasNameOfTown()) {
                writer.writeStartElement(nextNamespace, "nameOfTown");
                writer.write(model.getNameOfTown());
                writer.writeEndElement();
            }
            else {
                throw new SerializerException("Missing required Element nameOfTown");
            }
            if (model.hasStateAbbreviation()) {
                writer.writeStartElement(nextNamespace, "stateAbbreviation");
                writer.write(model.getStateAbbreviation());
                writer.writeEndElement();
            }
            else {
                throw new SerializerException("Missing required Element stateAbbreviation");
            }
            if (model.hasStreetName()) {
                writer.writeStartElement(nextNamespace, "streetName");
                writer.write(model.getStreetName());
                writer.writeEndElement();
            }
            else {
                throw new SerializerException("Missing required Element streetName");
            }
            if (model.hasStreetNumber()) {
                writer.writeStartElement(nextNamespace, "streetNumber");
                writer.write(model.getStreetNumber());
                writer.writeEndElement();
            }
            else {
                throw new SerializerException("Missing required Element streetNumber");
            }
            if (model.hasZIP()) {
                writer.writeStartElement(nextNamespace, "ZIP");
                writer.write(model.getZIP());
                writer.writeEndElement();
            }
            else {
                throw new SerializerException("Missing required Element ZIP");
            }
            // Closes the element opened with context.name. It is reached only when all six
            // children were written.
            writer.writeEndElement();
            return null;
        }
        catch (IOException e) {
            // Logs under this class's name as the tag, then wraps the exception, keeping its
            // message and cause.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }

}
