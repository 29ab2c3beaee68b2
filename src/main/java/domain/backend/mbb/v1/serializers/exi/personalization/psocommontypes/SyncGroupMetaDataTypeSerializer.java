/*
 * Writes one sync-group metadata entry to EXI as an element named by the caller's context, with
 * child elements in the fixed order clientTimestamp, processCode, revisionNumber, syncGroupNumber.
 * The first three are optional and are omitted when the model reports them absent. syncGroupNumber
 * is required, and because it comes last, its absence is found only after any optional children
 * are already written. Numbers are written as decimal text and the timestamp through
 * DatatypeHandler's xs:dateTime conversion. Writer errors are logged and rethrown as
 * SerializerException with the cause kept.
 */
package domain.backend.mbb.v1.serializers.exi.personalization.psocommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SyncGroupMetaDataTypeSerializer implements IModelSerializer {


    /**
     * Set from the context on each serialize call.
     */
    private SyncGroupMetaDataType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (SyncGroupMetaDataType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/psoCommonTypes";
        String currentNamespacePrefix = "psoCommonTypes";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "psoCommonTypes", "http://www.vw.com/mbb/psoCommonTypes", context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            writer.writeStartElement(namespace, context.name);
            if (model.hasClientTimestamp()) {

                // Children use the child context's namespace, while the enclosing element uses the
                // caller's.
                writer.writeStartElement(nextNamespace, "clientTimestamp");

                // The timestamp is turned into a string before writing, so the element carries its
                // text form.
                writer.write(DatatypeHandler.calendarToXsDateTime(model.getClientTimestamp()));
                writer.writeEndElement();
            }
            if (model.hasProcessCode()) {

                writer.writeStartElement(nextNamespace, "processCode");

                // A processCode of 7 is written as the text 7.
                writer.write(String.valueOf(new Long(model.getProcessCode())));
                writer.writeEndElement();
            }
            if (model.hasRevisionNumber()) {

                writer.writeStartElement(nextNamespace, "revisionNumber");

                // Plain decimal text: revision 12 becomes 12, and a negative value keeps its minus
                // sign.
                writer.write(String.valueOf(new Long(model.getRevisionNumber())));
                writer.writeEndElement();
            }
            if (model.hasSyncGroupNumber()) {

                writer.writeStartElement(nextNamespace, "syncGroupNumber");

                writer.write(String.valueOf(new Long(model.getSyncGroupNumber())));
                writer.writeEndElement();
            } else {
                // By this point the optional children may already be in the output, so the
                // enclosing element is left open when this is thrown.
                throw new SerializerException("Missing required Element syncGroupNumber");
            }

            // Closes the entry only after every child, including the required syncGroupNumber, has
            // been written.
            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }

}
