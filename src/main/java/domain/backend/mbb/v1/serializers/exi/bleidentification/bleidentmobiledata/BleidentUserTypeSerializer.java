/*
 * Writes one user model as an EXI element named by the caller's context. The required user id goes
 * out as an attribute of that element, and each public key is Base64 encoded into its own
 * mobilePublicKey child. The attribute and the children use the bleident namespace, while the
 * element itself uses the namespace from the incoming context. A missing user id stops
 * serialization with a SerializerException, and writer failures are logged and rethrown the same
 * way.
 */
package domain.backend.mbb.v1.serializers.exi.bleidentification.bleidentmobiledata;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.BleidentUserType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Serializer of BleidentUserType in EXI format. 
 */
public class BleidentUserTypeSerializer implements IModelSerializer {

    // namespace
    private static final String currentNamespace = "http://www.vw.com/mbb/bleident";

    // namespace prefix
    private static final String currentNamespacePrefix = "bleident";

    // model being serialized
    private BleidentUserType model = null;

    /**
     * Expects an ExiSerializationContext whose model is a BleidentUserType;
     * BleidentUserListTypeSerializer supplies one per list item with the name "bleidentUser".
     */
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext ctx = (ExiSerializationContext)context;
        this.model = (BleidentUserType)context.model;

        // create next context
        ExiSerializationContext nextContext = new ExiSerializationContext(ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name);

        // open element
        Writer writer = ctx.writer;
        String namespace = ctx.namespace;
        // Holds the bleident namespace URI taken from nextContext; the attribute and the key
        // children below are written in it.
        String prefix = nextContext.namespace;

        try {
            // The attribute has to follow the start element directly and come before any child
            // content, so this start, the attribute, then the children is a fixed order.
            writer.writeStartElement(namespace, ctx.name);

            // serialize field mbbUserId with index 0, multiplicity is SINGLE
            if (this.model.hasMbbUserId()) {
                // writeAttribute names the attribute, and the write on the next line supplies its
                // value.
                writer.writeAttribute(prefix, "mbbUserId");
                writer.write(this.model.getMbbUserId());
            }
            else {
                // The user id is required; this is thrown after the start element has already been
                // written, and nothing more is emitted for this user.
                throw new SerializerException("Missing required Element mbbUserId");
            }

            // serialize field mobilePublicKey with index 1, multiplicity is MULTI
            if (this.model.hasMobilePublicKey()) {
                // Each entry is one key held as a list of bytes.
                List<List<Byte>> elementList = this.model.getMobilePublicKey();
                Iterator<List<Byte>> itr = elementList.iterator();
                // Keys are written in list order; for example, a user with two keys gets two
                // mobilePublicKey children after the attribute.
                while (itr.hasNext()) {
                    List<Byte> elementModel = (List<Byte>)itr.next();
                    writer.writeStartElement(prefix, "mobilePublicKey");
                    // The byte list is written as Base64 text.
                    writer.write(Base64.encode(elementModel));
                    writer.writeEndElement();
                }
            }

            // done
            writer.writeEndElement();
            return null;
        }
        catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        }
        catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI encoder error", efxe);
            // Encoder errors are logged and wrapped the same way as I/O errors, with the original
            // message and cause kept.
            throw new SerializerException(efxe.getMessage(), efxe);
        }
    }

}
