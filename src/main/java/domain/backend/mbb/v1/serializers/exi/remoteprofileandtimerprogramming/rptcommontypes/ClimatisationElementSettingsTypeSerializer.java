/*
 * Writes a climatisation-settings model as one EXI element through the shared Writer, with up to
 * three children in a fixed order: two optional boolean flags as text elements, then an optional
 * zone-settings list handed to ZoneSettingsListTypeSerializer. The wrapper element takes the
 * caller's namespace and name, while the children go into the rptCommonTypes namespace carried by
 * a second context. I/O and encoder failures are logged and rethrown as SerializerException, and
 * the method returns null because all output goes into the writer.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ClimatisationElementSettingsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ClimatisationElementSettingsTypeSerializer implements IModelSerializer {

    /**
     * Assigned from context.model at the start of each serialize call and read by the rest of that
     * call; it still holds the last model after the call returns.
     */
    private ClimatisationElementSettingsType model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ClimatisationElementSettingsType) context.model;
        
        // Generated variables
        
        String                           currentNamespace                   = "http://www.backend.example/mbb/rptCommonTypes";
        String                           currentNamespacePrefix             = "rptCommonTypes";
        // Child context that shares the same writer. Its model starts null and is filled in just
        // before a nested serializer is called, so one context serves every child.
        ExiSerializationContext          nextContext                        = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        try {
            writer.writeStartElement(namespace, context.name);

            if (model.hasIsClimatisationAtUnlock()){
                
                    // ========== Basic Optional Element ClimatisationElementSettingsType ==========================
                    writer.writeStartElement(nextNamespace, "isClimatisationAtUnlock");
                    // Boxing and String.valueOf turn the flag into the text true or false. For
                    // example, a set flag of true writes
                    // <isClimatisationAtUnlock>true</isClimatisationAtUnlock>.
                    writer.write(String.valueOf(new Boolean(model.getIsClimatisationAtUnlock())));
                    writer.writeEndElement();
                    
                
            }
            if (model.hasIsMirrorHeatingEnabled()){
                
                    // ========== Basic Optional Element ClimatisationElementSettingsType ==========================
                    writer.writeStartElement(nextNamespace, "isMirrorHeatingEnabled");
                    writer.write(String.valueOf(new Boolean(model.getIsMirrorHeatingEnabled())));
                    writer.writeEndElement();
                    
                
            }
            // The nested serializer receives nextContext with its model and name overwritten for
            // this child. When the list is absent, nothing is written for it.
            if (model.hasZoneSettingsList()){

                IModelSerializer serializer = new ZoneSettingsListTypeSerializer();
                nextContext.model = model.getZoneSettingsList();
                nextContext.name = "zoneSettingsList";
                serializer.serialize(nextContext);
                
            }

            // Reached only when every child was written without error; if an exception is thrown,
            // the wrapper element is left open.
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
