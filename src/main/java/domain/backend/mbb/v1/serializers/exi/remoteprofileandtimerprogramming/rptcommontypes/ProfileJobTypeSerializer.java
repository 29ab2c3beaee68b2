/*
 * Writes a profile-job model as an EXI element whose children follow a fixed order: minSOC,
 * powerLimitation, preferredChargingTime, profileActivation, profileID, profileName,
 * profileOptions, profilePosition, profileTargetSOC, timerActionList. Only profileID is required;
 * every other child is skipped when its has-method is false. Scalar children are written directly
 * as text, while the five structured children are handed to their own serializers through one
 * shared child context whose namespace is rptCommonTypes. Writer and encoder errors are logged and
 * rethrown as SerializerException, and null is returned.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ProfileJobTypeSerializer implements IModelSerializer {

    /**
     * Assigned from context.model at the start of each call and read by every has- and get- call
     * that follows.
     */
    private ProfileJobType model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ProfileJobType) context.model;
        
        // Generated variables
        
        String                           currentNamespace                   = "http://www.backend.example/mbb/rptCommonTypes";
        String                           currentNamespacePrefix             = "rptCommonTypes";
        // Shared by all the nested serializers below. Each use overwrites its model and name, so
        // the values set for one child do not carry over to the next.
        ExiSerializationContext          nextContext                        = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        try {
            writer.writeStartElement(namespace, context.name);

            if (model.hasMinSOC()){
                
                    // ========== Basic Optional Element ProfileJobTypeSerializer ==========================
                    writer.writeStartElement(nextNamespace, "minSOC");
                    // minSOC becomes decimal text via Long; for example, 20 is written as
                    // <minSOC>20</minSOC>.
                    writer.write(String.valueOf(new Long(model.getMinSOC())));
                    writer.writeEndElement();
                    
                
            }
            if (model.hasPowerLimitation()){

                // PowerLimitationTypeSerializer writes the powerLimitation wrapper in
                // nextNamespace, so nested elements share the rptCommonTypes namespace with the
                // scalar children here. It throws if any of its five fields is missing.
                IModelSerializer serializer = new PowerLimitationTypeSerializer();
                nextContext.model = model.getPowerLimitation();
                nextContext.name = "powerLimitation";
                serializer.serialize(nextContext);
                
            }
            if (model.hasPreferredChargingTime()){

                IModelSerializer serializer = new PreferredChargingTimeTypeSerializer();
                nextContext.model = model.getPreferredChargingTime();
                nextContext.name = "preferredChargingTime";
                serializer.serialize(nextContext);
                
            }
            if (model.hasProfileActivation()){
                
                    // ========== Basic Optional Element ProfileJobTypeSerializer ==========================
                    writer.writeStartElement(nextNamespace, "profileActivation");
                    writer.write(String.valueOf(new Boolean(model.getProfileActivation())));
                    writer.writeEndElement();
                    
                
            }

                // This is the only required child, yet it is checked after minSOC, the two nested
                // blocks and profileActivation. A missing profileID therefore aborts with those
                // elements already written and the wrapper still open.
                if (model.hasProfileID()){

                    
                    // ========== writting a mandatory field still using the start/end tag format ================
                    
                    writer.writeStartElement(nextNamespace, "profileID");
                    
                    writer.write(String.valueOf(new Long(model.getProfileID())));

                    writer.writeEndElement();
                    
                }
                else {
                    throw new SerializerException("Missing required Element profileID");
                }

            if (model.hasProfileName()){
                
                    // ========== Basic Optional Element ProfileJobTypeSerializer ==========================
                    writer.writeStartElement(nextNamespace, "profileName");
                    // Unlike the numeric and boolean children, the name is passed to the writer as
                    // it is, without conversion.
                    writer.write(model.getProfileName());
                    writer.writeEndElement();
                    
                
            }
            if (model.hasProfileOptions()){

                IModelSerializer serializer = new ProfileOptionsTypeSerializer();
                nextContext.model = model.getProfileOptions();
                nextContext.name = "profileOptions";
                serializer.serialize(nextContext);
                
            }
            if (model.hasProfilePosition()){

                // ProfilePositionTypeSerializer requires latitude and longitude, so a position
                // that is present here without them makes the whole job fail.
                IModelSerializer serializer = new ProfilePositionTypeSerializer();
                nextContext.model = model.getProfilePosition();
                nextContext.name = "profilePosition";
                serializer.serialize(nextContext);
                
            }
            if (model.hasProfileTargetSOC()){
                
                    // ========== Basic Optional Element ProfileJobTypeSerializer ==========================
                    writer.writeStartElement(nextNamespace, "profileTargetSOC");
                    writer.write(String.valueOf(new Long(model.getProfileTargetSOC())));
                    writer.writeEndElement();
                    
                
            }
            if (model.hasTimerActionList()){

                IModelSerializer serializer = new TimerActionListTypeSerializer();
                nextContext.model = model.getTimerActionList();
                nextContext.name = "timerActionList";
                serializer.serialize(nextContext);
                
            }

            // The closing tag is reached only when profileID was present and no nested serializer
            // threw.
            writer.writeEndElement();
            
        } catch (IOException e) {

            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e); // raise a generic serializer error

        } catch (EFXException e) {
            
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e); // raise a generic serializer error
            
        }
        return null;

    }
}
