package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.HttpOperationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.MqttOperationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.licensemanagement.license.LicenseSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.ServiceStatusTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Writes a ServiceType: optional attributes plus the required serviceId and serviceType, then
 * child elements in a fixed order, with serviceStatus required.
 */
public class ServiceTypeSerializer implements IModelSerializer {
    private ServiceType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // Create the Serialization Context for the child elements
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (ServiceType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
        String currentNamespacePrefix = "sm";
        ExiSerializationContext nextContext = new ExiSerializationContext(
                context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

        Object element;
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        try {
            writer.writeStartElement(namespace, context.name);

            // Serialize and write the new Attribute blocksDisabling
            if(this.model.hasBlocksDisabling()) {
                // Boolean attributes are written as the text from String.valueOf, that is "true"
                // or "false".
                writer.writeAttribute(nextNamespace, "blocksDisabling");
                writer.write(String.valueOf(this.model.getBlocksDisabling()));
            }

            // Serialize and write the new Attribute licenseRequired
            if(this.model.hasLicenseRequired()) {
                writer.writeAttribute(nextNamespace, "licenseRequired");
                writer.write(String.valueOf(this.model.getLicenseRequired()));
            }

            // Serialize and write the new Attribute primaryUserRequired
            if(this.model.hasPrimaryUserRequired()) {
                writer.writeAttribute(nextNamespace, "primaryUserRequired");
                writer.write(String.valueOf(this.model.getPrimaryUserRequired()));
            }

            // Serialize and write the new Attribute repository
            if(this.model.hasRepository()) {
                writer.writeAttribute(nextNamespace, "repository");
                writer.write(this.model.getRepository());
            }

            // The required-attribute checks sit among the optional attribute writes, so a missing
            // serviceId aborts after some optional attributes are already written.
            if(!this.model.hasServiceId()) throw new SerializerException("Missing required Element serviceId");

            // Serialize and write the new Attribute serviceId
            writer.writeAttribute(nextNamespace, "serviceId");
            writer.write(this.model.getServiceId());
            if(!this.model.hasServiceType()) throw new SerializerException("Missing required Element serviceType");

            // Serialize and write the new Attribute serviceType
            writer.writeAttribute(nextNamespace, "serviceType");
            // serviceType is written as its toString form.
            writer.write(this.model.getServiceType().toString());

            // Serialize and write the new Attribute termsAndConditionsRequired
            if(this.model.hasTermsAndConditionsRequired()) {
                writer.writeAttribute(nextNamespace, "termsAndConditionsRequired");
                writer.write(String.valueOf(this.model.getTermsAndConditionsRequired()));
            }

            // Authentications, HTTP operations, licenses and MQTT operations are each emitted once
            // per list entry; an empty list emits nothing.
            if(this.model.hasAuthentication()){
                List elementList = this.model.getAuthentication();
                // Iterate over the elements of the list
                Iterator itr = elementList.iterator();
                while( itr.hasNext() ){
                    // Get the new Element from the list
                    element = itr.next();

                    // Then serialize that element with the just created Context
                    nextContext.model = (AuthenticationType) element;
                    nextContext.name = "authentication";
                    IModelSerializer serializer = new AuthenticationTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }

            if(this.model.hasDependentServiceID()){
                // Then serialize that element with the just created Context
                IModelSerializer serializer = new DependentServiceIDTypeSerializer();
                nextContext.model = this.model.getDependentServiceID();
                nextContext.name = "dependentServiceID";
                serializer.serialize(nextContext);
            }

            if(this.model.hasDirt()){
                // Then serialize that element with the just created Context
                IModelSerializer serializer = new DirtTypeSerializer();
                nextContext.model = this.model.getDirt();
                nextContext.name = "dirt";
                serializer.serialize(nextContext);
            }

            if(this.model.hasHttpOperation()){
                List elementList = this.model.getHttpOperation();
                // Iterate over the elements of the list
                Iterator itr = elementList.iterator();
                while( itr.hasNext() ){
                    // Get the new Element from the list
                    element = itr.next();

                    // Then serialize that element with the just created Context
                    nextContext.model = (HttpOperationType) element;
                    nextContext.name = "httpOperation";
                    IModelSerializer serializer_1 = new HttpOperationTypeSerializer();
                    serializer_1.serialize(nextContext);
                }
            }

            if(this.model.hasLicense()){
                // Iterate over the elements of the list
                List elementList = this.model.getLicense();
                Iterator itr = elementList.iterator();
                while( itr.hasNext() ){
                    // Get the new Element from the list
                    element = itr.next();

                    // Licenses belong to the license management namespace; restore ours afterwards
                    nextContext.model = (License) element;
                    nextContext.name = "license";
                    // License elements are encoded in the license management namespace. The
                    // namespace is restored after each one because the context is shared with the
                    // children that follow.
                    String previousNamespace = nextContext.namespace;
                    nextContext.namespace = "http://www.vw.com/mbb/licenseManagement";
                    IModelSerializer serializer = new LicenseSerializer();
                    serializer.serialize(nextContext);
                    // If LicenseSerializer throws, the namespace is not restored, but the
                    // exception already ends this element's serialization.
                    nextContext.namespace = previousNamespace;
                }
            }

            if(this.model.hasMqttOperation()){
                List elementList = this.model.getMqttOperation();
                // Iterate over the elements of the list
                Iterator itr = elementList.iterator();
                while( itr.hasNext() ){
                    // Get the new Element from the list
                    element = itr.next();

                    // Then serialize that element with the just created Context
                    nextContext.model = (MqttOperationType) element;
                    nextContext.name = "mqttOperation";
                    IModelSerializer serializer_1 = new MqttOperationTypeSerializer();
                    serializer_1.serialize(nextContext);
                }
            }

            if(this.model.hasPrivacyGroups()){
                // Then serialize that element with the just created Context
                IModelSerializer serializer = new PrivacyGroupsTypeSerializer();
                nextContext.model = this.model.getPrivacyGroups();
                nextContext.name = "privacyGroups";
                serializer.serialize(nextContext);
            }

            // serviceStatus is required, yet it comes after all the optional children; a missing
            // value fails only once those have been written.
            if(!this.model.hasServiceStatus()) throw new SerializerException("Missing required Element serviceStatus");

            // Then serialize that element with the just created Context
            IModelSerializer serializer = new ServiceStatusTypeSerializer();
            nextContext.model = this.model.getServiceStatus();
            nextContext.name = "serviceStatus";
            serializer.serialize(nextContext);

            // url is the only child written directly as text, and it always comes last.
            if(this.model.hasUrl()) {
                // Serialize and write the new Element url
                writer.writeStartElement(nextNamespace, "url");
                writer.write(this.model.getUrl());
                writer.writeEndElement();
            }

            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
