/*
 * Writes a LocRef model as one EXI element with three required children in this order: id as text,
 * version as a decimal number and preciseTMCInfo as a boolean. The outer element uses the caller's
 * name and namespace, and the children use a fixed namespace. The first missing child raises
 * SerializerException, and writer I/O or encoder failures are logged and rethrown wrapped in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.externalcontent.tpeg;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.LocRef;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

    /**
     * Class for serialization of the type LocRef.
     */
    public class LocRefSerializer implements IModelSerializer
    {

    /**
     * Holds the model of the most recent serialize call; each call overwrites it.
     */
    private LocRef model = null;

        public Object serialize(SerializationContext serializationContext) throws SerializerException
        {
            ExiSerializationContext context = (ExiSerializationContext)serializationContext;
            model = (LocRef)context.model;

            String nodeNamespace = "http://www.tisa.org/THTTP";
            String prefix = "";
            // Created only to carry the fixed namespace for the child elements; it is not passed
            // to any nested serializer.
            ExiSerializationContext subContext = new ExiSerializationContext(context.writer, null, prefix, nodeNamespace, context.name);

            Writer exiWriter = context.writer;
            String parentNamespace = context.namespace;
            String mainNamespace = subContext.namespace;
            try
            {
                // Opened before the checks, so a missing child leaves this start element already
                // written when the exception is thrown.
                exiWriter.writeStartElement(parentNamespace, context.name);
                // The three children are checked and written in turn, and the first one missing
                // ends the call with its own message.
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
                if ( model.hasVersion() )
                {
                    exiWriter.writeStartElement(mainNamespace, "version");
                    // The double is turned into text by Double's string form, so 2 becomes "2.0",
                    // 1.25 stays "1.25", and values of ten million or more switch to exponent
                    // form, for example "1.0E7".
                    exiWriter.write(String.valueOf(new Double(model.getVersion())));
                    exiWriter.writeEndElement();
                }
                else
                {
                    throw new SerializerException("Missing required Element version");
                }
                if ( model.hasPreciseTMCInfo() )
                {
                    exiWriter.writeStartElement(mainNamespace, "preciseTMCInfo");
                    // Written as "true" or "false"; unlike in AppSerializer, this boolean is
                    // required.
                    exiWriter.write(String.valueOf(new Boolean(model.getPreciseTMCInfo())));
                    exiWriter.writeEndElement();
                }
                else
                {
                    throw new SerializerException("Missing required Element preciseTMCInfo");
                }
                // Closes the LocRef element only after all three children have been written.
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
                // The encoder error's message and cause are kept in the thrown
                // SerializerException.
                throw new SerializerException(e02.getMessage(), e02);
            }
        }
    }
