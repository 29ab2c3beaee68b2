/*
 * Writes a profile-position model as an EXI element with required latitude and longitude, then an
 * optional radius and an optional radius unit, in that order. Latitude and longitude must both be
 * present, or a SerializerException naming the missing one is thrown. The radius is written as
 * text, and the unit is handed to ProfileRadiusUnitTypeSerializer through a child context in the
 * rptCommonTypes namespace. Writer and encoder errors are logged and rethrown as
 * SerializerException, and null is returned.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfilePositionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ProfilePositionTypeSerializer implements IModelSerializer {

    /**
     * Assigned from context.model when serialize starts and read by every check below.
     */
    private ProfilePositionType model = null;
    
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        model = (ProfilePositionType) context.model;
        
        // Generated variables
        
        String                           currentNamespace                   = "http://www.backend.example/mbb/rptCommonTypes";
        String                           currentNamespacePrefix             = "rptCommonTypes";
        // Carries the rptCommonTypes namespace for the children and, when a radius unit is
        // present, the unit model and element name for the nested serializer.
        ExiSerializationContext          nextContext                        = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        try {
            writer.writeStartElement(namespace, context.name);

                if (model.hasProfileLatitude()){

                    
                    // ========== writting a mandatory field still using the start/end tag format ================
                    
                    writer.writeStartElement(nextNamespace, "profileLatitude");
                    
                    // Coordinates are written as whole decimal numbers via Long; for example, a
                    // latitude of 48137154 becomes <profileLatitude>48137154</profileLatitude>.
                    writer.write(String.valueOf(new Long(model.getProfileLatitude())));

                    writer.writeEndElement();
                    
                }
                else {
                    throw new SerializerException("Missing required Element profileLatitude");
                }

                if (model.hasProfileLongitude()){

                    
                    // ========== writting a mandatory field still using the start/end tag format ================
                    
                    writer.writeStartElement(nextNamespace, "profileLongitude");
                    
                    writer.write(String.valueOf(new Long(model.getProfileLongitude())));

                    writer.writeEndElement();
                    
                }
                else {
                    // Latitude has already been written when this is thrown, so output stops with
                    // that element and the open wrapper in the writer.
                    throw new SerializerException("Missing required Element profileLongitude");
                }

            if (model.hasProfileRadius()){
                
                    // ========== Basic Optional Element ProfilePositionTypeSerializer ==========================
                    writer.writeStartElement(nextNamespace, "profileRadius");
                    // The radius is optional and written independently of its unit, so a radius
                    // can appear without profileRadiusUnit and the unit can appear without a
                    // radius.
                    writer.write(String.valueOf(new Long(model.getProfileRadius())));
                    writer.writeEndElement();
                    
                
            }
            if (model.hasProfileRadiusUnit()){

                // nextContext's model and name are overwritten with the unit's before the call;
                // this is the only nested serializer in this class.
                IModelSerializer serializer = new ProfileRadiusUnitTypeSerializer();
                nextContext.model = model.getProfileRadiusUnit();
                nextContext.name = "profileRadiusUnit";
                serializer.serialize(nextContext);
                
            }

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
