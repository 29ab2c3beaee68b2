/*
 * Writes the body of a download response inside a start and end element named by the caller's
 * context. It first writes the required vc text element, then campaign, encryption key and module
 * links through CampaignTypeSerializer, EncryptionKeySerializer and ModuleLinksSerializer. A
 * single child context carries each nested model and element name in turn, so the three
 * delegations run strictly one after another. Any missing part throws SerializerException at its
 * position, and writer I/O errors and encoder errors are logged and rethrown wrapped with the
 * original cause.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.OnlineUpdateDownloadResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatecommontypes.CampaignTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class OnlineUpdateDownloadResponseTypeSerializer implements IModelSerializer {
    private OnlineUpdateDownloadResponseType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (OnlineUpdateDownloadResponseType) context.model;
        ExiSerializationContext nextContext;
        IModelSerializer serializer;
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse";
        String currentNamespacePrefix = "onlineUpdateDownloadResourcesResponse";
        // This context's namespace qualifies the vc element, and the same object is handed to
        // every nested serializer.
        nextContext = new ExiSerializationContext(
                context.writer, 
                null,
                "onlineUpdateDownloadResourcesResponse", 
                "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse", 
                context.name);
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try {
            // begin context
            writer.writeStartElement(namespace, context.name);
            // vc is the only child written directly, as a text element; the other three go through
            // nested serializers.
            if (model.hasVc()){
                writer.writeStartElement(nextNamespace, "vc");
                writer.write(model.getVc());
                writer.writeEndElement();
            }else {
                throw new SerializerException("Missing required Element vc");
            }
            if (model.hasCampaign()){
                serializer = new CampaignTypeSerializer();
                nextContext.model = model.getCampaign();
                // The model and name are both reassigned before each nested call, because the
                // previous delegation left its own values in the shared context.
                nextContext.name = "campaign";
                serializer.serialize(nextContext);
            }else {
                throw new SerializerException("Missing required Element campaign");
            }
            if (model.hasEncryptionKey()){
                // EncryptionKeySerializer writes the encryptionKey element with its method
                // attribute and key text.
                serializer = new EncryptionKeySerializer();
                nextContext.model = model.getEncryptionKey();
                nextContext.name = "encryptionKey";
                serializer.serialize(nextContext);
            }else {
                throw new SerializerException("Missing required Element encryptionKey");
            }
            if (model.hasModuleLinks()){
                // ModuleLinksSerializer writes the container even when it holds no links. Only a
                // missing moduleLinks object is rejected here.
                serializer = new ModuleLinksSerializer();
                nextContext.model = model.getModuleLinks();
                nextContext.name = "moduleLinks";
                serializer.serialize(nextContext);
            }else {
                throw new SerializerException("Missing required Element moduleLinks");
            }
            // end context
            writer.writeEndElement();
        }catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        }catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI encoder error", efxe);
            throw new SerializerException(efxe.getMessage(), efxe);
        }
        return null;
    }
}
