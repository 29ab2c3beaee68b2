/*
 * Encodes a ProfileType as one EXI element whose children follow a fixed order: minSOC, an
 * optional powerLimitation, preferredChargingTime, an optional profileActivation, profileID,
 * profileName, profileOptions, an optional profilePosition, an optional profileTargetSOC and an
 * optional timerActionList. Scalar children are written inline as text, and complex children are
 * passed to their own serializers. Every nested call reuses one child context that shares this
 * writer, and its model and name are overwritten just before each delegation. A missing required
 * child stops serialization with a SerializerException, and anything written before that point
 * stays in the stream.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ProfileTypeSerializer implements IModelSerializer {

    /**
     * Set from the context at the start of every serialize call and read for the rest of that
     * call; each new call replaces it.
     */
    private ProfileType model = null;

    /**
     * Implementation for the serialization of a ProfileType
     */
    @Override
    public Object serialize(SerializationContext serializationContext) 
                                                     throws SerializerException {

        ExiSerializationContext context =
                                    (ExiSerializationContext) serializationContext;

        model = (ProfileType) context.model;

        Writer writer = context.writer;
        String namespace = context.namespace;
        ExiSerializationContext nextContext = null;
        String nextNamespace = null;
        String currentNamespace = "http://www.vw.com/mbb/rptCommonTypes";
        String currentNamespacePrefix = "rptCommonTypes";

        // The child context wraps the same writer, so nested serializers write into this element's
        // stream. Its model starts as null and its name starts as the parent's name; both are set
        // before each delegation below.
        nextContext =
                 new ExiSerializationContext(
                            writer,
                            null,
                            "rptCommonTypes", 
                            "http://www.vw.com/mbb/rptCommonTypes",
                            context.name);

        // Child elements written directly by this method take their namespace from the child
        // context rather than from the parent's namespace.
        nextNamespace = nextContext.namespace;

        try {
            // Opens this profile's element under the name and namespace chosen by the parent; each
            // child below goes inside it until the final writeEndElement.
            writer.writeStartElement(namespace, context.name);

            /* Simple type element */
            if (!model.hasMinSOC()) {
                throw new SerializerException(
                                 "Missing required Element minSOC");
            }

            writer.writeStartElement(nextNamespace, "minSOC");
            // The long value is boxed and converted to decimal text, so a minSOC of 30 is written
            // as the characters 30.
            writer.write(String.valueOf(new Long(model.getMinSOC())));
            writer.writeEndElement();
            /* End of element */

            if (model.hasPowerLimitation()) {
                /* Non-simple type */
                IModelSerializer serializer = new PowerLimitationTypeSerializer();

                // Model and name must be set on the shared context right before the call, because
                // later children overwrite these same two fields.
                nextContext.model = model.getPowerLimitation();
                nextContext.name = "powerLimitation";

                serializer.serialize(nextContext);
            }

            // This check runs only after minSOC, and possibly powerLimitation, have been written,
            // so a failure here leaves a partly written profile element.
            if (!model.hasPreferredChargingTime()) {
                throw new SerializerException(
                                 "Missing required Element preferredChargingTime");
            }

            /* Non-simple type */
            IModelSerializer serializer = new PreferredChargingTimeTypeSerializer();

            nextContext.model = model.getPreferredChargingTime();
            nextContext.name = "preferredChargingTime";

            serializer.serialize(nextContext);

            if (model.hasProfileActivation()) {
                /* Simple type element */
                writer.writeStartElement(nextNamespace, "profileActivation");
                // The flag is written as the text true or false.
                writer.write(String.valueOf(new Boolean(model.getProfileActivation())));
                writer.writeEndElement();
                /* End of element */
            }

            if (!model.hasProfileID()) {
                throw new SerializerException(
                                 "Missing required Element profileID");
            }

            /* Simple type element */
            writer.writeStartElement(nextNamespace, "profileID");
            // The profile ID is written as decimal text, in the same way as minSOC.
            writer.write(String.valueOf(new Long(model.getProfileID())));
            writer.writeEndElement();
            /* End of element */

            if (!model.hasProfileName()) {
                throw new SerializerException(
                                 "Missing required Element profileName");
            }

            /* Simple type element */
            writer.writeStartElement(nextNamespace, "profileName");
            // The name string goes out exactly as the model returns it.
            writer.write(model.getProfileName());
            writer.writeEndElement();
            /* End of element */

            if (!model.hasProfileOptions()) {
                throw new SerializerException(
                                 "Missing required Element profileOptions");
            }

            /* Non-simple type */
            IModelSerializer profileOptionsSerializer = new ProfileOptionsTypeSerializer();

            // profileOptions is required, so this delegation always runs when serialization
            // reaches this point.
            nextContext.model = model.getProfileOptions();
            nextContext.name = "profileOptions";

            profileOptionsSerializer.serialize(nextContext);

            if (model.hasProfilePosition()) {
                /* Non-simple type */
                IModelSerializer profilePositionSerializer = new ProfilePositionTypeSerializer();

                // profilePosition is optional; when it is absent, no element is written.
                nextContext.model = model.getProfilePosition();
                nextContext.name = "profilePosition";

                profilePositionSerializer.serialize(nextContext);
            }

            if (model.hasProfileTargetSOC()) {
                /* Simple type element */
                writer.writeStartElement(nextNamespace, "profileTargetSOC");
                // The optional target SOC is written as decimal text, like the other long values.
                writer.write(String.valueOf(new Long(model.getProfileTargetSOC())));
                writer.writeEndElement();
                /* End of element */
            }

            if (model.hasTimerActionList()) {
                /* Non-simple type */
                IModelSerializer timerActionListSerializer = new TimerActionListTypeSerializer();

                // The timer action list is serialized last, by TimerActionListTypeSerializer,
                // which writes one element for each action.
                nextContext.model = model.getTimerActionList();
                nextContext.name = "timerActionList";

                timerActionListSerializer.serialize(nextContext);
            }

            // Closes the profile element; this is reached only when every required child was
            // present and no write failed.
            writer.writeEndElement();
        } 
        catch (IOException e) {
            Log.e(getClass().getName(),
                  "I/O error while writting an element", e);
            // The I/O failure is wrapped with its cause, so callers need to handle only
            // SerializerException.
            throw new SerializerException(e.getMessage(), e);
        } 
        catch (EFXException e) {
            Log.e(getClass().getName(),
                  "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
         }

        // All output goes through the writer, so the method always returns null.
        return null;
    }
}
