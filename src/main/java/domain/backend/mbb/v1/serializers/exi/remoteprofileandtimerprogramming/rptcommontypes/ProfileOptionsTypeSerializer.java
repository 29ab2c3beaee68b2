/*
 * Writes a profile-options model as an EXI element holding up to eight optional boolean flags,
 * each as its own child element in a fixed order from autoPlugUnlockEnabled to
 * usePrivateCurrentEnabled. A flag whose has-method is false is left out entirely, so a model with
 * no flags set produces just an empty wrapper. The wrapper uses the caller's namespace and name,
 * while the flags use the rptCommonTypes namespace from a second context. Nothing here throws for
 * a missing field; writer and encoder errors are logged and rethrown as SerializerException, and
 * null is returned.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileOptionsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ProfileOptionsTypeSerializer implements IModelSerializer {

    /**
     * Set from context.model at the start of each call; every has- and get- call below reads it.
     */
    private ProfileOptionsType model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ProfileOptionsType) context.model;
        
        // Generated variables
        
        String                           currentNamespace                   = "http://www.backend.example/mbb/rptCommonTypes";
        String                           currentNamespacePrefix             = "rptCommonTypes";
        // Used only for its namespace, since every child here is a scalar flag and no nested
        // serializer is called.
        ExiSerializationContext          nextContext                        = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        try {
            writer.writeStartElement(namespace, context.name);

            // The has-check and the value are separate. When hasAutoPlugUnlockEnabled is false, no
            // element is written; when it is true, the element is written even if its value is
            // false.
            if (model.hasAutoPlugUnlockEnabled()){
                
                    // ========== Basic Optional Element ProfileOptionsTypeSerializer ==========================
                    writer.writeStartElement(nextNamespace, "autoPlugUnlockEnabled");
                    // Boxing and String.valueOf give the text true or false; for example, an
                    // enabled flag becomes <autoPlugUnlockEnabled>true</autoPlugUnlockEnabled>.
                    writer.write(String.valueOf(new Boolean(model.getAutoPlugUnlockEnabled())));
                    writer.writeEndElement();
                    
                
            }
            if (model.hasEnergyCostOptimisationEnabled()){
                
                    // ========== Basic Optional Element ProfileOptionsTypeSerializer ==========================
                    writer.writeStartElement(nextNamespace, "energyCostOptimisationEnabled");
                    writer.write(String.valueOf(new Boolean(model.getEnergyCostOptimisationEnabled())));
                    writer.writeEndElement();
                    
                
            }
            if (model.hasEnergyMixOptimisationEnabled()){
                
                    // ========== Basic Optional Element ProfileOptionsTypeSerializer ==========================
                    writer.writeStartElement(nextNamespace, "energyMixOptimisationEnabled");
                    writer.write(String.valueOf(new Boolean(model.getEnergyMixOptimisationEnabled())));
                    writer.writeEndElement();
                    
                
            }
            // Flags are emitted in this fixed sequence regardless of which ones are set. With only
            // powerLimitationEnabled and timeBasedEnabled present, those two elements appear in
            // that order and the rest are absent.
            if (model.hasPowerLimitationEnabled()){
                
                    // ========== Basic Optional Element ProfileOptionsTypeSerializer ==========================
                    writer.writeStartElement(nextNamespace, "powerLimitationEnabled");
                    writer.write(String.valueOf(new Boolean(model.getPowerLimitationEnabled())));
                    writer.writeEndElement();
                    
                
            }
            if (model.hasPreferredChargingEnabled()){
                
                    // ========== Basic Optional Element ProfileOptionsTypeSerializer ==========================
                    writer.writeStartElement(nextNamespace, "preferredChargingEnabled");
                    writer.write(String.valueOf(new Boolean(model.getPreferredChargingEnabled())));
                    writer.writeEndElement();
                    
                
            }
            if (model.hasSmartChargingEnabled()){
                
                    // ========== Basic Optional Element ProfileOptionsTypeSerializer ==========================
                    writer.writeStartElement(nextNamespace, "smartChargingEnabled");
                    writer.write(String.valueOf(new Boolean(model.getSmartChargingEnabled())));
                    writer.writeEndElement();
                    
                
            }
            if (model.hasTimeBasedEnabled()){
                
                    // ========== Basic Optional Element ProfileOptionsTypeSerializer ==========================
                    writer.writeStartElement(nextNamespace, "timeBasedEnabled");
                    writer.write(String.valueOf(new Boolean(model.getTimeBasedEnabled())));
                    writer.writeEndElement();
                    
                
            }
            // This is the last of the eight flags. A new flag's position in this sequence decides
            // its place in the output.
            if (model.hasUsePrivateCurrentEnabled()){
                
                    // ========== Basic Optional Element ProfileOptionsTypeSerializer ==========================
                    writer.writeStartElement(nextNamespace, "usePrivateCurrentEnabled");
                    writer.write(String.valueOf(new Boolean(model.getUsePrivateCurrentEnabled())));
                    writer.writeEndElement();
                    
                
            }

            // Closes the wrapper; with no flags present, this immediately follows the start
            // element.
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
