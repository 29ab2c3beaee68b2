/*
 * Writes the hotspot configuration request body as one EXI element whose children are the
 * request's fields. The caller supplies a context with writer, namespace, name and model, and a
 * child context built here supplies the namespace used for every child element. Each field except
 * sessionId is required: a missing one raises SerializerException at once, leaving the elements
 * written so far in the writer. The resetFlag child is delegated to ResetFlagTypeSerializer
 * through the child context, and all other children are written inline as text.
 */
package domain.backend.mbb.v1.serializers.exi.remotehotspotconfiguration.rhchotspotconfigrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.RhcHotspotConfigRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * @Description serializer helper class for RhcHotspotConfigRequestType.java
 *
 */
public class RhcHotspotConfigRequestTypeSerializer implements IModelSerializer {
    private RhcHotspotConfigRequestType model = null;

    /*
     * (non-Javadoc)
     *
     * @see IModelSerializer#serialize (SerializationContext)
     */
    @Override
    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        {
            ExiSerializationContext context = (ExiSerializationContext) serializationContext;
            model = (RhcHotspotConfigRequestType) context.model;

            String currentNamespace = "http://www.carmaker.example/mbb/rhcHotspotConfigRequest";
            String currentNamespacePrefix = "rhcHotspotConfigRequest";

            // Only the child context's namespace is read for the inline children; its model and
            // name are replaced just before the resetFlag delegation.
            ExiSerializationContext nextContext = new ExiSerializationContext(
                    context.writer, null, "rhcHotspotConfigRequest",
                    "http://www.carmaker.example/mbb/rhcHotspotConfigRequest",
                    context.name);

            Writer writer = context.writer;

            String namespace = context.namespace;
            String nextNamespace = nextContext.namespace;
            try {

                // The root element takes the caller's namespace and name, while the child elements
                // below use the child context's namespace instead.
                writer.writeStartElement(namespace, context.name);

                // Children are written in a fixed order (activeClients, errorCode, onOffState,
                // passphrase, resetFlag, securityType, sessionId, SSID, statusCode), and
                // reordering these blocks changes the element order in the encoded stream.
                if (model.hasActiveClients()) {

                    writer.writeStartElement(nextNamespace, "activeClients");
                    writer.write(model.getActiveClients());
                    writer.writeEndElement();
                } else {
                    // SerializerException is not one of the caught types, so it leaves the method
                    // directly, without the log entry that the I/O and encoder paths produce.
                    throw new SerializerException(
                            "Missing required Element activeClients");
                }

                if (model.hasErrorCode()) {

                    writer.writeStartElement(nextNamespace, "errorCode");
                    writer.write(model.getErrorCode());
                    writer.writeEndElement();
                } else {
                    throw new SerializerException(
                            "Missing required Element errorCode");
                }

                if (model.hasOnOffState()) {

                    writer.writeStartElement(nextNamespace, "onOffState");
                    writer.write(model.getOnOffState());
                    writer.writeEndElement();
                } else {
                    throw new SerializerException(
                            "Missing required Element onOffState");
                }

                if (model.hasPassphrase()) {

                    writer.writeStartElement(nextNamespace, "passphrase");
                    writer.write(model.getPassphrase());
                    writer.writeEndElement();
                } else {
                    throw new SerializerException(
                            "Missing required Element passphrase");
                }

                if (model.hasResetFlag()) {
                    // A fresh serializer is created for each call; setting the child context's
                    // name to resetFlag makes it open that element in the child namespace, with
                    // the flag's text as content.
                    IModelSerializer serializer = new ResetFlagTypeSerializer();
                    nextContext.model = model.getResetFlag();
                    nextContext.name = "resetFlag";
                    serializer.serialize(nextContext);
                } else {
                    throw new SerializerException(
                            "Missing required Element resetFlag");
                }

                if (model.hasSecurityType()) {

                    writer.writeStartElement(nextNamespace, "securityType");
                    writer.write(model.getSecurityType());
                    writer.writeEndElement();
                } else {
                    throw new SerializerException(
                            "Missing required Element securityType");
                }

                // sessionId is the only child with no else branch: when it is absent the element
                // is simply omitted and serialization continues with SSID.
                if (model.hasSessionId()) {

                    writer.writeStartElement(nextNamespace, "sessionId");
                    // The value is boxed and turned into its decimal text, so a session id of 42
                    // is written as the string 42.
                    Long sessionIdXSD4JWrapper = new Long(model.getSessionId());
                    writer.write(String.valueOf(sessionIdXSD4JWrapper));
                    writer.writeEndElement();
                }

                if (model.hasSSID()) {

                    writer.writeStartElement(nextNamespace, "SSID");
                    writer.write(model.getSSID());
                    writer.writeEndElement();
                } else {
                    throw new SerializerException(
                            "Missing required Element SSID");
                }

                if (model.hasStatusCode()) {

                    writer.writeStartElement(nextNamespace, "statusCode");
                    writer.write(model.getStatusCode());
                    writer.writeEndElement();
                } else {
                    throw new SerializerException(
                            "Missing required Element statusCode");
                }

                // Closes the root element opened at the start; it is reached only when every
                // required child has been written.
                writer.writeEndElement();
            } catch (IOException e) {
                // The log tag is the runtime class name, and the rethrown exception keeps the
                // original message and cause.
                Log.e(this.getClass().getName(),
                        "I/O error while writting an element", e);
                throw new SerializerException(e.getMessage(), e);
            } catch (EFXException e) {
                Log.e(this.getClass().getName(), "EXI encoder error", e);
                throw new SerializerException(e.getMessage(), e);
            }
        }

        return null;
    }

}
