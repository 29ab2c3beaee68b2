/*
 * Writes a Return model as one element named by the caller's context, with optional children in
 * fixed order: errorCode, errorDesc, pairingStatus, then xmlResult. The first three are written
 * directly as text; xmlResult is handed to Car2XDataSerializer, which writes the nested groups and
 * fields inside it. Any child the model reports absent is simply left out.
 */
package domain.backend.mbb.v1.serializers.exi.servicedestinationandtourimportmib.dataelementlist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.Return;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer for dataElementList:Return
 *
 * Namespace prefix for serialized XML elements: dataElementList
 */
public class ReturnSerializer implements IModelSerializer {
    /**
     * Set from the context at the start of serialize; cast without a check, so another model type
     * throws ClassCastException.
     */
    private Return model = null;

    /**
     * @param context ExiSerializationContext with Return as model and EFX Writer as writer
     *
     * @throws SerializerException I/O error
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {

        final String currentNamespace       = "http://www.vw.com/mbb/dataElementList";
        final String currentNamespacePrefix = "dataElementList";

        // set context
        final ExiSerializationContext parentContext = (ExiSerializationContext)context;
        this.model = (Return)parentContext.model;
        final ExiSerializationContext currentContext = new ExiSerializationContext(parentContext.writer, null, currentNamespacePrefix, currentNamespace, parentContext.name);
        final Writer writer = parentContext.writer;

        try
        {
            /* open element by parent context elements name */
            writer.writeStartElement(parentContext.namespace, parentContext.name);

            { // errorCode
                if (this.model.hasErrorCode())
                {
                    writer.writeStartElement(currentContext.namespace, "errorCode");
                    // Boxed to Long and written as decimal text: an error code of 0 is written as
                    // "0", a code of -1 as "-1".
                    writer.write(String.valueOf(new Long(this.model.getErrorCode())));
                    writer.writeEndElement();
                }
            }
            { // errorDesc
                if (this.model.hasErrorDesc())
                {
                    writer.writeStartElement(currentContext.namespace, "errorDesc");
                    // Written as character content exactly as the getter returns it.
                    writer.write(this.model.getErrorDesc());
                    writer.writeEndElement();
                }
            }
            { // pairingStatus
                if (this.model.hasPairingStatus())
                {
                    writer.writeStartElement(currentContext.namespace, "pairingStatus");
                    // Same decimal form as errorCode; a pairing status of 2 becomes "2".
                    writer.write(String.valueOf(new Long(this.model.getPairingStatus())));
                    writer.writeEndElement();
                }
            }
            { // xmlResult
                if (this.model.hasXmlResult())
                {
                    // initialize new Serializer for Car2XData
                    IModelSerializer CarToXDataSerializer = new Car2XDataSerializer();

                    currentContext.model = this.model.getXmlResult();
                    // Car2XDataSerializer opens its element under this name in currentContext's
                    // namespace; its own groups then nest inside.
                    currentContext.name = "xmlResult";

                    // call serialize function of serializer of member object
                    CarToXDataSerializer.serialize(currentContext);
                }
            }

            /* close element */
            writer.writeEndElement();
        }
        catch (IOException ex)
        {
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            // Logs under this class's name and rethrows with the original message and cause.
            throw new SerializerException(ex.getMessage(), ex);
        }
        catch (EFXException ex)
        {
            Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        return null;
    }
}
