/*
 * Writes a list-of-users model as one EXI element, named by the caller's context. Each user in the
 * list is passed to BleidentUserTypeSerializer, so it becomes a nested "bleidentUser" element
 * inside that outer element. One child context, which carries the same writer and the bleident
 * namespace, is reused for every user, and its model and name are overwritten before each call.
 * Writer failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.bleidentification.bleidentmobiledata;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.BleidentUserListType;
import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.BleidentUserType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Serializer of BleidentUserListType in EXI format. 
 */
public class BleidentUserListTypeSerializer implements IModelSerializer {

    // namespace
    private static final String currentNamespace = "http://www.vw.com/mbb/bleident";

    // namespace prefix
    private static final String currentNamespacePrefix = "bleident";

    // model being serialized
    private BleidentUserListType model = null;

    /**
     * Expects an ExiSerializationContext whose model is a BleidentUserListType; any other context
     * or model type fails on the casts with ClassCastException.
     */
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext)context;
        this.model = (BleidentUserListType)context.model;

        // create next context
        ExiSerializationContext nextContext = new ExiSerializationContext(ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name);

        // open element
        Writer writer = ctx.writer;
        // The outer element is written in the namespace the caller passed in, not in this
        // serializer's own bleident namespace.
        String namespace = ctx.namespace;
        String prefix = nextContext.namespace;

        try {
            // The start is written before any child so that each user's element nests inside it;
            // the writeEndElement after the loop closes it.
            writer.writeStartElement(namespace, ctx.name);

            // serialize field bleidentUser with index 0, multiplicity is MULTI
            if (this.model.hasBleidentUser()) {
                List<BleidentUserType> elementList = this.model.getBleidentUser();
                Iterator<BleidentUserType> itr = elementList.iterator();
                // An empty list writes no children and leaves an empty element; for example, two
                // users give two bleidentUser elements in list order.
                while (itr.hasNext()) {
                    nextContext.model = (BleidentUserType)itr.next();
                    // The child serializer reads this name and the bleident namespace from the
                    // shared context and uses them for its own start element.
                    nextContext.name = "bleidentUser";
                    // A new serializer is made for each item because each serializer keeps its
                    // current model in a field.
                    IModelSerializer serializer = new BleidentUserTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }

            // done
            writer.writeEndElement();
            return null;
        }
        catch (IOException e) {
            // Logged with the class name as tag, then wrapped so the caller only ever sees a
            // SerializerException that keeps the original cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException efxe) {
            // Encoder errors are handled the same way as I/O errors: logged, then wrapped with the
            // message and cause kept.
            Log.e(this.getClass().getName(), "EXI encoder error", efxe);
            throw new SerializerException(efxe.getMessage(), efxe);
        }
    }

}
