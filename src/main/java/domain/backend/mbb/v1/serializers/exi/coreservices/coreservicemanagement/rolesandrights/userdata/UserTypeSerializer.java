/*
 * Writes one user record as an element under the caller's namespace and name: four optional
 * attributes first, then child elements in a fixed sequence, of which only mbbUserId is required.
 * Simple values are written inline as text elements. The id list, role, security level, spin
 * status and status are handed to their own serializers through one shared derived context, whose
 * model and name are overwritten before each call. Children use the namespace of that derived
 * context. I/O and encoder errors are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.userdata;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.UserType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleStatusTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelTypeSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class UserTypeSerializer implements IModelSerializer {
    private UserType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException{
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (UserType)context.model;
        String currentNamespace = "http://www.vw.com/mbb/userData";
        String currentNamespacePrefix = "userData";

        // Every delegating block below reuses this one context, so each block must set both model
        // and name before serializing; a block that skipped the name would reuse the previous
        // child's name.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
                                                                                 null, 
                                                                                 "userData", 
                                                                                 "http://www.vw.com/mbb/userData",
                                                                                 context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try {           
            writer.writeStartElement(namespace, context.name);
            // Attributes attach to the open element, so they must come right after
            // writeStartElement and before any child. Values are converted with String.valueOf, so
            // a boolean true is written as true.
            if (model.hasDeletedInBackend()) {
                writer.writeAttribute(nextNamespace, "deletedInBackend");
                writer.write(String.valueOf(model.getDeletedInBackend()));
            }
            if (model.hasIdPID()) {
                writer.writeAttribute(nextNamespace, "idPID");
                writer.write(model.getIdPID());
            }
            if (model.hasIsInVehicle()) {
                writer.writeAttribute(nextNamespace, "isInVehicle");
                writer.write(String.valueOf(model.getIsInVehicle()));
            }
            if (model.hasPushToVehicle()) {
                writer.writeAttribute(nextNamespace, "pushToVehicle");
                writer.write(String.valueOf(model.getPushToVehicle()));
            }                
                        {
                // mbbUserId is the only required child. If it is absent, the exception is thrown
                // after the start element and attributes are already on the writer.
                if (model.hasMbbUserId()) {
                    writer.writeStartElement(nextNamespace, "mbbUserId");
                    writer.write(model.getMbbUserId());
                    writer.writeEndElement();
                } else
                    throw new SerializerException("Missing required Element mbbUserId");
            }
                        {
                // The id list is delegated rather than written inline because it nests its own
                // mkIAAId children inside an mkIAAIdList wrapper.
                if (model.hasMkIAAIdList()) {
                    IModelSerializer serializer = new MkIAAIdListTypeSerializer();
                    nextContext.model = model.getMkIAAIdList();
			nextContext.name = "mkIAAIdList";
                    serializer.serialize(nextContext);
                }
            }
                        {
                if (model.hasPuNominationDate()) {
                    writer.writeStartElement(nextNamespace, "puNominationDate");
                    // DatatypeHandler converts the calendar into xs:dateTime lexical text before
                    // it is written.
                    writer.write(DatatypeHandler.calendarToXsDateTime(model.getPuNominationDate()));
                    writer.writeEndElement();
                }
            }
                        {
                // Role, security level, spin status and status each use a serializer from a
                // sibling package. They write to the same writer, so the open user element becomes
                // their parent. Moving these blocks changes the order of children in the output.
                if (model.hasRole()) {
                    IModelSerializer serializer = new RoleTypeSerializer();
                    nextContext.model = model.getRole();
			nextContext.name = "role";
                    serializer.serialize(nextContext);
                }
            }
                        {
                if (model.hasSecurityLevel()) {
                    IModelSerializer serializer = new SecurityLevelTypeSerializer();
                    nextContext.model = model.getSecurityLevel();
			nextContext.name = "securityLevel";
                    serializer.serialize(nextContext);
                }
            }
                        {
                if (model.hasSpinLockedWaitingTimeInSeconds()) {
                    writer.writeStartElement(nextNamespace, "spinLockedWaitingTimeInSeconds");
                    // The value is boxed as a Long and written as decimal text; for example, 300
                    // becomes 300.
                    writer.write(String.valueOf(new Long(model.getSpinLockedWaitingTimeInSeconds())));
                    writer.writeEndElement();
                }
            }
                        {
                if (model.hasSpinStatus()) {
                    IModelSerializer serializer = new SpinStatusTypeSerializer();
                    nextContext.model = model.getSpinStatus();
			nextContext.name = "spinStatus";
                    serializer.serialize(nextContext);
                }
            }
                        {
                // ssoId is optional and written as plain text, unlike the required mbbUserId.
                if (model.hasSsoId()) {
                    writer.writeStartElement(nextNamespace, "ssoId");
                    writer.write(model.getSsoId());
                    writer.writeEndElement();
                }
            }
                        {
                if (model.hasStatus()) {
                    IModelSerializer serializer = new RoleStatusTypeSerializer();
                    nextContext.model = model.getStatus();
			nextContext.name = "status";
                    serializer.serialize(nextContext);
                }
            }
            // Ends the user element after the last optional child. A SerializerException from any
            // child serializer skips this line and propagates unchanged, because only IOException
            // and EFXException are caught here.
            writer.writeEndElement();
            
            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element",
                  e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
