/*
 * Writes a TmcTable model as one EXI element with four required children in a fixed order: id and
 * version as text, cc through CcSerializer, and ltn as a whole number. The outer element uses the
 * caller's name and namespace, and all children, including the nested cc, use a fixed namespace
 * carried by a sub-context. The first missing child raises SerializerException, and writer I/O or
 * encoder errors are logged and rethrown wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TmcTable;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

    /**
     * Class for serialization of the type TmcTable.
     */
    public class TmcTableSerializer implements IModelSerializer
    {

    /**
     * Set on each call to the model from the context.
     */
    private TmcTable model = null;

        public Object serialize(SerializationContext serializationContext) throws SerializerException
        {
            ExiSerializationContext context = (ExiSerializationContext)serializationContext;
            model = (TmcTable)context.model;

            String nodeNamespace = "http://www.tisa.org/THTTP";
            String prefix = "";
            // Besides giving the child namespace, this sub-context is handed to CcSerializer after
            // its model and name are set.
            ExiSerializationContext subContext = new ExiSerializationContext(context.writer, null, prefix, nodeNamespace, context.name);

            Writer exiWriter = context.writer;
            String parentNamespace = context.namespace;
            String mainNamespace = subContext.namespace;
            try
            {
                // Opened before any checks, so a missing child is reported after this start
                // element has already been written.
                exiWriter.writeStartElement(parentNamespace, context.name);
                // The id is written as returned by the model, with no conversion.
                if ( model.hasId() )
                {
                    exiWriter.writeStartElement(mainNamespace, "id");
                    exiWriter.write(model.getId());
                    exiWriter.writeEndElement();
                }
                else
                {
                    throw new SerializerException("Missing required Element id");
                }
                if ( model.hasCc() )
                {
                    // The cc child is written by CcSerializer, which opens and closes its own
                    // element named "cc"; its unit and value must be present or the whole table
                    // fails.
                    IModelSerializer ccSerializer = new CcSerializer();
                    subContext.model = model.getCc();
                    // Must be set before the call, because CcSerializer takes its element name
                    // from the context.
                    subContext.name = "cc";
                    ccSerializer.serialize(subContext);
                }
                else
                {
                    throw new SerializerException("Missing required Element cc");
                }
                if ( model.hasLtn() )
                {
                    exiWriter.writeStartElement(mainNamespace, "ltn");
                    // The long ltn is written as decimal text, for example 1 becomes "1".
                    exiWriter.write(String.valueOf(new Long(model.getLtn())));
                    exiWriter.writeEndElement();
                }
                else
                {
                    throw new SerializerException("Missing required Element ltn");
                }
                if ( model.hasVersion() )
                {
                    exiWriter.writeStartElement(mainNamespace, "version");
                    // Unlike in LocRefSerializer, the version here is written as returned, not
                    // through Double.
                    exiWriter.write(model.getVersion());
                    exiWriter.writeEndElement();
                }
                else
                {
                    throw new SerializerException("Missing required Element version");
                }
                // Closes the table element after version, the last required child.
                exiWriter.writeEndElement();
                return null;
            }
            catch (IOException e01)
            {
                Log.e(getClass().getName(), "I/O error while writting an element", e01);
                throw new SerializerException(e01.getMessage(), e01);
            }
            catch (EFXException e02)
            {
                Log.e(getClass().getName(), "EXI encoder error", e02);
                // Encoder errors are logged under this class name and rethrown with the original
                // as cause.
                throw new SerializerException(e02.getMessage(), e02);
            }
        }
    }
