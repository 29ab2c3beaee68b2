/*
 * Writes a list of special modes as one EXI element with a "mode" child for each list entry, each
 * child produced by SpecialModeTypeSerializer. The parent element is opened with the caller's
 * namespace and name, the children are written between its start and end calls, and then it is
 * closed. A single child context is reused for all entries, with its model and name reset before
 * each child call. I/O and encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.SpecialModeDefinitionListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtscommontypes.SpecialModeTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SpecialModeDefinitionListTypeSerializer implements IModelSerializer
{
    private SpecialModeDefinitionListType model;

    public SpecialModeDefinitionListTypeSerializer()
    {
        model = null;
    }

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        ExiSerializationContext currentContext = (ExiSerializationContext) serializationContext;
        model = (SpecialModeDefinitionListType) currentContext.model;

        // Fields/values of the current element
        String currentNamespace = "http://www.vw.com/mbb/vtsProfile";
        String currentNamespacePrefix = "vtsProfile";
        String currentName = currentContext.name;

        // Passed to every child, so its namespace becomes the namespace of each mode element,
        // because each child opens its element with the context it is given.
        ExiSerializationContext nextContext = new ExiSerializationContext(currentContext.writer, null, "vtsProfile",
                "http://www.vw.com/mbb/vtsProfile", currentName);

        // Writer and values of the current element
        Writer writer = currentContext.writer;
        String currentWriterNamespace = currentContext.namespace;
        String currentValueNamespace = nextContext.namespace;

        try
        {
            writer.writeStartElement(currentWriterNamespace, currentName);

            // When the model reports no modes, the element is still written, just with no
            // children.
            if(model.hasMode())
            {
                // Assign next serialization context
                List elementList = model.getMode();
                Iterator itr = elementList.iterator();

                while(itr.hasNext())
                {
                    // Reusing one context works because each child call finishes writing before
                    // the next entry overwrites model and name; an entry of another type fails
                    // this cast with ClassCastException.
                    nextContext.model = (SpecialModeType) itr.next();
                    nextContext.name = "mode";


                    // A fresh serializer for each entry, because every serializer stores the model
                    // it writes in its own field.
                    IModelSerializer serializer = new SpecialModeTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }

            writer.writeEndElement();
        }
        catch (IOException ioException)
        {
            Log.e(this.getClass().getName(), "I/O error while writting an element", ioException);
            throw new SerializerException(ioException.getMessage(), ioException);
        }
        catch (EFXException exiException)
        {
            Log.e(this.getClass().getName(), "EXI encoder error", exiException);
            throw new SerializerException(exiException.getMessage(), exiException);
        }
        return null;
    }
}
