/*
 * Encodes a set-profiles request as one EXI element. It holds zero or more profile job entries,
 * followed by an optional activation state. Each job is passed to ProfileJobTypeSerializer through
 * a single child context that shares this writer, with the context's model and name set before
 * every call. Nothing in the element is required, so a model with no fields set produces an empty
 * element.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileJobType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SetProfilesTypeSerializer implements IModelSerializer {

    /**
     * Set from the context at the start of each call and replaced by the next call.
     */
    private SetProfilesType model = null;

    /**
     * Implementation for the serialization of a SetProfilesType
     */
    @Override
    public Object serialize(SerializationContext serializationContext) 
                                                     throws SerializerException {
    
        ExiSerializationContext context = 
                                  (ExiSerializationContext) serializationContext;

        // The context's model has to be a SetProfilesType; any other type makes this cast throw.
        model = (SetProfilesType) context.model;

        Writer writer = context.writer;
        String namespace = context.namespace;
        ExiSerializationContext nextContext = null;
        String nextNamespace = null;
        String currentNamespace = "http://www.vw.com/mbb/rptCommonTypes";
        String currentNamespacePrefix = "rptCommonTypes";

        nextContext =
                 new ExiSerializationContext(
                               writer,
                               null,
                               "rptCommonTypes", 
                               "http://www.vw.com/mbb/rptCommonTypes",
                               context.name);

        nextNamespace = nextContext.namespace;

        try {
            // The parent chooses the element name and namespace, and all job entries are written
            // inside this element.
            writer.writeStartElement(namespace, context.name);

            if (model.hasProfile()) {
                /* Complex type has unbounded element */
                List elementList = model.getProfile();
                Iterator itr = elementList.iterator();

                while (itr.hasNext()) {
                    // Entries are written in list order as separate profile elements, and an empty
                    // list writes none; an entry that is not a ProfileJobType fails this cast.
                    nextContext.model = (ProfileJobType) itr.next();
                    nextContext.name  = "profile";
                
                    /* Non-simple type */
                    IModelSerializer serializer = new ProfileJobTypeSerializer();
        
                    // A new ProfileJobTypeSerializer is made for each entry and given the shared
                    // child context, which was just loaded with that entry.
                    serializer.serialize(nextContext);
                }
                /* End of unbounded list */
            }

            // The activation state is optional here and is written only after all profile jobs.
            if (model.hasProfileActivationState()) {
                /* Simple type element */
                writer.writeStartElement(nextNamespace, "profileActivationState");
                // The long value is written as decimal text, so 2 becomes the characters 2.
                writer.write(String.valueOf(new Long(model.getProfileActivationState())));
                writer.writeEndElement();
                /* End of element */
            }

            // Closes the element; this runs even when no child was written.
            writer.writeEndElement();
        } 
        catch (IOException e) {
            Log.e(getClass().getName(),
                  "I/O error while writting an element", e);
            // The I/O error is kept as the cause of the rethrown exception.
            throw new SerializerException(e.getMessage(), e);
        } 
        catch (EFXException e) {
            Log.e(getClass().getName(),
                  "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
	    }

	    // All output goes to the writer, and null is always returned.
	    return null;
	}

}
